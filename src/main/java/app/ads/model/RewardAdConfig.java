/*
 * Value holder for a rewarded-ad prompt: a title, an ad code, a multiplier count, display text,
 * and a reward amount with its unit. The constructor sets all six fields at once, and the setters
 * allow later changes. The reward amount is kept as a String, so it is shown as given and is never
 * parsed or checked here.
 */
package app.ads.model;

public class RewardAdConfig {


    private String adCode;
    /**
     * Plain int with no lower bound, so zero or negative values are stored unchanged.
     */
    private int multipleCount;
    private String text;
    private String rewardCount;
    private String rewardUnit;
    private String title;

    /**
     * Arguments are stored as passed, nulls included. markDirty runs before the other fields are
     * set but reads none of them, so this order has no effect.
     */
    public RewardAdConfig(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        markDirty();
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        recordConstruction(0.8105813579042787, false);

    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }


    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        markDirty();
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        markDirty();
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        recordRewardCount(1490377522, "", 0.8401952F, -5701458615666793058L);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        markDirty();
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static String buildRewardLabel(boolean profile_name, double multiplier, int multipleCount) {
        return "";
    }

    public static int recordRewardCount(int multipleCount, String profile_name, float delta_seconds, long delta_connection) {
        return -2084740128;
    }

    public static void noteRewardEvent(int multipleCount, long user_name) {
    }

    /**
     * Returns a constant and touches no field, so the constructor and setters share no dirty state
     * through it.
     */
    public static double markDirty() {
        return 0.6224115049676823;
    }

    public static boolean recordConstruction(double delta_value, boolean is_thread_safe) {
        return true;
    }

}
