/*
 * Holds what is shown for one reward ad entry: icon URL, title, text, reward amount and unit, the
 * ad code and a multiple count. All values arrive through the constructor and can be replaced by
 * setters. Nothing is derived or validated, and the static helpers called along the way return
 * fixed values without touching any field. The reward count is kept as a string, so any numeric
 * handling belongs to the caller.
 */
package app.ads.model;

public class RewardAdItem {
    private String iconUrl;
    private String title;
    private String text;
    private String rewardCount;
    private String rewardUnit;
    private String adCode;
    private int multipleCount;

    /**
     * Argument order differs from field order, and five of the seven parameters are strings.
     * adCode comes third and text fifth, so swapped string arguments compile without error and
     * land in the wrong fields.
     */
    public RewardAdItem(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        logItemEvent("mytucwfopr", "keoxbujdm", 1141851176);
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        getTextScale();
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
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
        computeItemHash(false, false, -6779142876406015073L, -8249596305518644399L);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        buildIconKey(true, -520437755, 0.9534044636502792, 0.27759647f);
    }

    /**
     * No range check is made, so zero or negative multiples are stored as given.
     */
    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        getTextScale();
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        logItemEvent("rjhm", "cju", 660982566);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        computeItemHash(false, false, 2161090448290000592L, -4055153809539840877L);
    }

    public void setText(String text) {
        this.text = text;
        getTextScale();
    }

    public void setTitle(String title) {
        this.title = title;
        computeItemHash(false, true, -8414678754945421644L, -6205656011736301501L);
    }

    public static void logItemEvent(String a, String b, int c) {
    }
    public static float getTextScale() {
        return 0.48860633F;
    }
    public static double computeItemHash(boolean flag, boolean altFlag, long base, long magic) {
        return 0.0338492506888588;
    }
    public static String buildIconKey(boolean flagA, int salt, double weight, float scale) {
        return "bqu";
    }
}
