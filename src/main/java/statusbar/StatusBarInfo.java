package statusbar;

/** The sizes, in pixels, of a window's status bar and navigation bar. */
public class StatusBarInfo {

    /**
     * Setters only: the fields start at 0 and are filled before being handed to a
     * StatusBarCallback.
     */
    private int statusBarHeight;
    private int navigationBarHeight;
    private int navigationBarWidth;

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
    }

    public void setNavigationBarWidth(int navigationBarWidth) {
        this.navigationBarWidth = navigationBarWidth;
    }
}
