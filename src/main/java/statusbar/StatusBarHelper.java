package statusbar;

import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;

/**
 * Heights at the top of a window: the status bar and a display cutout (notch).
 */
public final class StatusBarHelper {

    private static final StatusBarHelper INSTANCE = new StatusBarHelper();

    private StatusBarHelper() {
    }

    public static StatusBarHelper getInstance() {
        return INSTANCE;
    }

    /**
     * True only when the cutout reaches into the top edge of the window.
     */
    public boolean hasNotch(Window window) {
        return getNotchHeight(window) > 0;
    }

    /** Height the cutout takes at the top, 0 without one. */
    public int getNotchHeight(Window window) {
        // getRootWindowInsets is null until the decor view is attached, so asking too early gives
        // 0.
        WindowInsets insets = window == null ? null : window.getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    public int getStatusHeight(Window window) {
        if (window == null) {
            return 0;
        }
        // Looks up the platform's own dimension; 0 when it isn't found.
        int id = window.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? window.getContext().getResources().getDimensionPixelSize(id) : 0;
    }
}
