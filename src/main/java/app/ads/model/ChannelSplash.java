/*
 * Pairs a channel string with a splash string in a mutable holder. The constructor and setSplash
 * call static helpers that ignore their arguments and return constants, so assignment is their
 * only effect.
 */
package app.ads.model;

public class ChannelSplash {

    private String channel;
    private String splash;

    public ChannelSplash(String channel, String splash){
        // Runs before either field is set. checkInit always returns false, and the result is
        // dropped.
        checkInit(-101677024, 6114548362990183303L);

        this.channel = channel;
        this.splash = splash;
    }

    public static float checkScore(long score, long weight, float value, String url){
        return 0.30368036F;
    }

    public static float checkWeight(int weight, String value, float score){
        return 0.063964605F;
    }

    public static boolean checkInit(int init, long score){
        return false;
    }

    public static double checkSplash(){
        return 0.8695407491275634;
    }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel){
        this.channel = channel;
    }

    public void setSplash(String splash){
        this.splash = splash;

        checkSplash();
    }
}
