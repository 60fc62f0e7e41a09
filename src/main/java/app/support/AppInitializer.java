package app.support;

import android.app.Application;

import apputil.AppDataInitializer;

/** What the app starts when the user accepts the privacy notice on the launch page. */
public final class AppInitializer {

    private AppInitializer() {
    }

    /**
     * AppDataInitializer does nothing before the privacy notice has been shown, and runs its setup
     * at most once.
     */
    public static void initApplication(Application application) {
        AppDataInitializer.initApplication(application);
    }
}
