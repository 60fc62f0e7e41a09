/*
 * Reads and writes strings in one private preferences file named device_store. The context must
 * not be null.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

/** The device's own values (its generated id) kept in the app's preferences. */
public final class PreferenceStore {

    private static final String FILE = "device_store";

    private PreferenceStore() {
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString2(Context context, String key, String value) {
        // apply writes to disk in the background, but a getString right after it already sees the
        // new value.
        prefs(context).edit().putString(key, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
