/*
 * Plain data holder for a card: title, subtitle, description, icon, an action code and the
 * AppInfo2 settings for that action.
 */
package sdk.reward.core.model;

public class ActionCard {
    public static void prepare() {
    }

    public static int defaultId() {
        return -1595911295;
    }

    public int id;
    public String title;
    public String desc;
    public String icon;
    public int action;

    public AppInfo2 actionSetting;
    public String subtitle;
}
