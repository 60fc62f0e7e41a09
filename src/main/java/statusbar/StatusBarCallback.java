package statusbar;

/** Told the bar sizes once a window is set to a translucent status bar. */
public interface StatusBarCallback {

    /**
     * Receives the sizes, in pixels, gathered for that window.
     */
    void onStatusBarInfo(StatusBarInfo info);
}
