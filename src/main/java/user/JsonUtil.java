package user;

/**
 * One row of the settings list: title, icon, an optional subtitle, an optional value shown
 * instead of the arrow, and the key that decides what a tap opens.
 */
public class JsonUtil {

    public final String title;
    public final String key;
    public final int iconRes;
    public final String valueText;
    public final String subtitle;

    /**
     * A row without subtitle stores an empty string, not null.
     */
    public JsonUtil(String title, String key, int iconRes, String valueText) {
        this(title, key, iconRes, valueText, "");
    }

    public JsonUtil(String title, String key, int iconRes, String valueText, String subtitle) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.valueText = valueText;
        this.subtitle = subtitle;
    }
}
