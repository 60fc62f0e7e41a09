/*
 * Tints the status bar, fading the colour's own alpha by the given amount.
 */
package app.device;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

/** Colours the status bar; alpha 0 keeps the colour opaque, 255 makes it fully see-through. */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    public static void setColor(Activity activity, int color, int alpha) {
        // The fraction of the colour's alpha that is kept: an opaque colour with alpha 51 gives
        // keep 0.8 and a resulting alpha of 204.
        float keep = 1 - alpha / 255f;
        int tinted = Color.argb(Math.round(Color.alpha(color) * keep), Color.red(color), Color.green(color), Color.blue(color));
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Bar backgrounds must be drawn and translucency turned off for the colour to show.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(tinted);
    }
}
