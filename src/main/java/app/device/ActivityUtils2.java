package app.device;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Small things pages do with their activity: a toast, or handing a link to another app.
 */
public final class ActivityUtils2 {

    private ActivityUtils2() {
    }

    public static void showToast(Activity activity, String message) {
        // A null activity or empty message shows nothing. Going through runOnUiThread lets
        // background threads call this.
        if (activity != null && !TextUtils.isEmpty(message)) {
            activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
        }
    }

    /** Opens url in the app that handles it (a browser for web links); nothing without one. */
    public static void launchExternal(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // NEW_TASK opens the target app in its own task rather than on top of this page.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
            // Nothing on the device takes this link.
        }
    }
}
