package app.support;

import android.os.Build;
import android.view.ViewGroup;

/**
 * Keeps a page or ad container looking as it was made: the system's forced dark mode is turned
 * off for it, so web pages and ads keep their own colours.
 */
public final class ScreenStatusUtils {

    private ScreenStatusUtils() {
    }

    public static void fixedView(ViewGroup view) {
        // setForceDarkAllowed exists from API 29 (Q). The version check keeps older devices from
        // calling it.
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.setForceDarkAllowed(false);
        }
    }
}
