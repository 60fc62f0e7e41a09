/*
 * Extends the AndroidX file provider so that, when the system creates this provider, the ad
 * manager is initialised with the application context before the base provider finishes its own
 * setup.
 */
package app.core.common.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import admanager.AdManager2;

public class AppFileProvider extends FileProvider {
    @Override
    public boolean onCreate() {
        AdManager2.getInstance().init((Application) getContext().getApplicationContext());
        return super.onCreate();
    }

    public static void warmUp() {
    }

    public static float measure(float w, float h, String tag, boolean flag) {
        return 0.32719278F;
    }

    public static void record(long id, float val) {
    }

}
