/*
 * Static right-to-left layout helpers gated by a process-wide switch that starts enabled.
 */
package app.ui;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public class AdConfigProvider {
    private static boolean rtlEnabled = true;

    public static boolean isRtlEnabled() {
        return rtlEnabled;
    }

    /**
     * Reports RTL only when the switch is on and the device runs API 17 or later, judging by the
     * default locale rather than any view's own setting.
     */
    public static boolean isRtlLayout() {
        if (!rtlEnabled) {
            return false;
        } else {
            if (Build.VERSION.SDK_INT >= 17) {
                // 直到API17才出现布局方向这个概念
                return View.LAYOUT_DIRECTION_RTL == TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
            } else {
                return false;
            }
        }
    }

    public static void setRtlEnabled(boolean enabled) {
        rtlEnabled = enabled;
    }

    // Swaps the flag bits 2 and 1
    public static int mirrorGravity(int gravity) {
        int horizontal = gravity & 2;
        if (horizontal != 0) {
            gravity = (gravity & (~2)) | 1;
        } else {
            horizontal = gravity & 1;
            if (horizontal != 0) {
                gravity = (gravity & (~1)) | 2;
            }
        }

        return gravity;
    }

    /**
     * Reflects start within the range from min to max: with min 0, max 100, start 10 and width 20,
     * the RTL result is 100 - 20 - 10 + 0 = 70.
     */
    public static int mirrorPosition(boolean rtlLayout, int min, int max, int start, int width) {
        return rtlLayout ? (max - width - (start - min) + min) : start;
    }

}
