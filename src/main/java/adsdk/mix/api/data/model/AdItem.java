package adsdk.mix.api.data.model;

/** The ad a mix loader actually showed. */
public class AdItem {
    /**
     * Final and set once, so the shown code cannot change after the item is made. It is null if
     * the loader passes null.
     */
    private final String realShowAdCodeId;

    public AdItem(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    /** The ad code that was shown: the reward video's, or the fullscreen video's when it stood in. */
    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }
}
