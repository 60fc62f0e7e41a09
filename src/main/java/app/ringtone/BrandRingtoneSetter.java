/*
 * Writes a ringtone URI into vendor-specific Settings.System keys chosen by Build.BRAND,
 * apparently for the second SIM slot. Each brand block compares the brand case-insensitively,
 * catches its own exception, and sets handled when its write counts as done. If no block handled
 * the write, a fallback uses the key from getSlotSetting. The method returns false only when that
 * fallback throws.
 */
package app.ringtone;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class BrandRingtoneSetter {
    // Writes the second-slot ringtone through brand-specific system settings keys
    public static boolean setBrandRingtone(Context context, Uri uri, String path) {
        context.getContentResolver();
        String uriString;
        // String keys receive "" for a null URI. The Samsung branch passes the original uri, which
        // may be null.
        if (uri == null) {
            getFloatConstant();
            uriString = "";
        } else {
            uriString = uri.toString();
        }
        boolean handled = false;
        getFloatConstant();
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriString);
                getFloatConstant();
                handled = true;
            } catch (Exception ignored) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriString);
                getFloatConstant();
                handled = true;
            } catch (Exception ignored) {
            }
        }
        // Huawei and honor count as handled even when a write throws, unlike the other brands.
        // They also store the file path under a second key.
        if (Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("honor")) {
            try {
                getFloatConstant();
                Settings.System.putString(context.getContentResolver(), "ringtone2", uriString);
                Settings.System.putString(context.getContentResolver(), "ringtone2_path", path);
                getFloatConstant();
            } catch (Exception ignored) {
            }
            handled = true;
        }
        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", uriString);
                getFloatConstant();
                handled = true;
            } catch (Exception ignored) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                getFloatConstant();
                Settings.System.putString(context.getContentResolver(), "leui_ringtone_slot2", uriString);
                handled = true;
            } catch (Exception ignored) {
            }
        }
        getFloatConstant();
        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                // Samsung goes through RingtoneManager with type 128 instead of a settings key.
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, uri);
                getFloatConstant();
                handled = true;
            } catch (Exception ignored) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                getFloatConstant();
                // Xiaomi gets the same URI in both slot keys.
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_1", uriString);
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_2", uriString);
                getFloatConstant();
                handled = true;
            } catch (Exception ignored) {
            }
        }
        // Reached only when no brand block above set handled.
        if (!handled) {
            try {
                getFloatConstant();
                String slotSetting = getSlotSetting(context);
                if (!TextUtils.isEmpty(slotSetting)) {
                    Settings.System.putString(context.getContentResolver(), slotSetting, uriString);
                }
            } catch (Exception e) {
                getFloatConstant();
                e.printStackTrace();
                // This is the only false return. Exceptions in the brand blocks never reach it.
                return false;
            }
        }
        getFloatConstant();
        // Returns true even when no key was written at all.
        return true;
    }

    /**
     * Returns null, so the fallback above skips its write.
     */
    private static String getSlotSetting(Context context) {
        return null;
    }

    /**
     * Returns a fixed value; the calls above ignore it.
     */
    public static float getFloatConstant() {
        return 0.34022576f;
    }
}
