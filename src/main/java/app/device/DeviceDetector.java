/*
 * Marks a report JSON with two device flags, each worked out anew on every call from build
 * properties or from files on disk.
 */
package app.device;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/** Adds what the device looks like to the reports: emulator and rooted. */
public final class DeviceDetector {

    private DeviceDetector() {
    }

    public static void putDeviceInfo(Context context, JSONObject json) {
        try {
            // The keys "emulator" and "root" overwrite any values the caller already put there.
            json.put("emulator", isEmulator());
            json.put("root", isRooted());
        } catch (JSONException ignored) {
            // Both values are booleans, which JSONObject always takes.
        }
    }

    static boolean isEmulator() {
        // One match is enough: a HARDWARE of "ranchu", for example, gives true even with a
        // real-looking fingerprint.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    static boolean isRooted() {
        // True as soon as a file named su exists in any of these four folders; its permissions are
        // not checked.
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/vendor/bin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
