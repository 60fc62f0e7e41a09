package display;

import android.content.res.Resources;
import android.view.Window;
import android.view.WindowInsets;

/**
 * Sizes of a window's system bars, in pixels: from the window's insets once it is attached,
 * else from the framework's dimensions.
 */
public final class BarSizeProvider {

    private static final BarSizeProvider INSTANCE = new BarSizeProvider();

    private BarSizeProvider() {
    }

    public static BarSizeProvider getInstance() {
        return INSTANCE;
    }

    public int getStatusBarHeight(Window window) {
        WindowInsets insets = insetsOf(window);
        if (insets != null) {
            // Insets exist only once the window is attached. Before that the framework dimension
            // is used.
            return insets.getSystemWindowInsetTop();
        }
        return dimen(window, "status_bar_height");
    }

    /** Height of the navigation bar at the bottom; 0 while it sits at a side. */
    public int getNavigationBarHeight(Window window) {
        WindowInsets insets = insetsOf(window);
        if (insets != null) {
            return insets.getSystemWindowInsetBottom();
        }
        // Without insets this is the framework's size, even when the bar sits at a side.
        return dimen(window, "navigation_bar_height");
    }

    /** Width of the navigation bar at a side (landscape); 0 while it sits at the bottom. */
    public int getNavigationBarWidth(Window window) {
        WindowInsets insets = insetsOf(window);
        if (insets != null) {
            // The larger of the left and right insets, whichever side holds the bar.
            return Math.max(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetRight());
        }
        // Without insets no side bar can be detected.
        return 0;
    }

    private static WindowInsets insetsOf(Window window) {
        return window == null ? null : window.getDecorView().getRootWindowInsets();
    }

    private static int dimen(Window window, String name) {
        if (window == null) {
            return 0;
        }
        Resources res = window.getContext().getResources();
        // getIdentifier returns 0 when no such resource exists, and the size is then 0.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
