package app.user;

/**
 * One row of the "mine" menu: title, icon, an optional note under the title, an optional value
 * shown instead of the arrow, and the key that decides what a tap opens.
 */
public class JsonUtil {

    public final String title;
    public final String key;
    public final int icon;
    public final String moreText;
    public final String desc;

    public JsonUtil(String title, String key, int icon, String moreText) {
        // desc becomes an empty string, not null, so this row has no note under its title.
        this(title, key, icon, moreText, "");
    }

    public JsonUtil(String title, String key, int icon, String moreText, String desc) {
        this.title = title;
        this.key = key;
        this.icon = icon;
        this.moreText = moreText;
        this.desc = desc;
    }
}
