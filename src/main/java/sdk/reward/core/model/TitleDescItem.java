/*
 * A title and description pair. It has a no-argument constructor with setters and a two-argument
 * constructor. Both setters and the two-argument constructor call checksum with fixed strings, and
 * its fixed result is discarded.
 */
package sdk.reward.core.model;

public class TitleDescItem {
    private String desc;
    private String title;

    public static int checksum(String tag, String prefix) {
        return 880294533;
    }

    public TitleDescItem() {
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        checksum("vwic", "qdghc");
    }

    public void setTitle(String title) {
        this.title = title;
        checksum("upsuvdxkgv", "whnheutbx");
    }

    /**
     * Takes title first, then desc, the reverse of the field declaration order, so swapping the
     * arguments swaps the texts.
     */
    public TitleDescItem(String title, String desc) {
        checksum("yuyklekdr", "hrubmtwqx");
        this.title = title;
        this.desc = desc;
    }
}
