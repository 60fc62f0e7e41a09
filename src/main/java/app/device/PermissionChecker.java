/*
 * Reports whether shared storage may be used. checkPermission is a second name for the same check.
 */
package app.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/** Whether the app may read and write shared storage (where the device id is kept across installs). */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    public static boolean hasPermission(Context context) {
        if (context == null) {
            return false;
        }
        // From Android 10 (API 29) on, the answer is always false, whatever has been granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return false;
        }
        // Below that, both read and write must be granted; either one alone gives false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkPermission(Context context) {
        return hasPermission(context);
    }
}
