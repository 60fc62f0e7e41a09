/*
 * Holds an episode number, an open flag and a URL as public mutable fields set by the constructor.
 * The static helpers ignore their arguments and return constants.
 */
package model2;

public class Settings2 {
    public int episode;
    public boolean open;
    public String url;

    public Settings2(int episode, boolean open, String url) {
        codeOf(0.5665925442414718, false);
        this.episode = episode;
        this.open = open;
        this.url = url;
    }

    public static float ratioOf(int i, int i1, String s) {
        return 0.22761333F;
    }

    public static float weightOf(int i, boolean z, boolean z1, long l) {
        return 0.5039039F;
    }

    public static int codeOf(double d, boolean z) {
        return 974223517;
    }

    public static String tag() {
        return "ujdaiuap";
    }
}
