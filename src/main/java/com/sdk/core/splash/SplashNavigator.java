package com.sdk.core.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.client.core.splash.SplashManager;
import app.core.base.AppContext;

/** Where the launch page goes when its splash is done: the app's main page. */
public final class SplashNavigator {

    private static final String EXTRA_MAIN_OPENED = "splash_main_opened";

    private SplashNavigator() {
    }

    /**
     * The splash ad was loaded and shown: a launch page ("splash") opens the main page, then the
     * splash ends (reason 1) and its listeners close the page.
     */
    public static void onSplashLoaded(Activity activity, String pageCode, boolean fullScreen, boolean backup) {
        if (activity == null) {
            return;
        }
        // Only the launch page opens the main page; for other page codes the splash just ends.
        if ("splash".equals(pageCode)) {
            openMainPage(activity);
        }
        SplashManager.getInstance().onSplashFinished(1);
    }

    /** The Application's main page, or null. */
    public static Class<? extends Activity> getMainPage() {
        // Null before the Application has set AppContext.instance.
        return AppContext.instance == null ? null : AppContext.instance.getMainActivity();
    }

    /**
     * Opens the Application's main page from the launch page, once per launch page; the launch
     * intent's extras (push payloads) go along.
     */
    public static void openMainPage(Activity splash) {
        openMainPage(splash, getMainPage());
    }

    /** Opens the given main page from the launch page, the same way. */
    public static void openMainPage(Activity splash, Class<? extends Activity> main) {
        Intent launch = splash.getIntent();
        // The mark sits on the launch page's own intent, so a second call does nothing; with no
        // main page registered nothing opens.
        if (launch.getBooleanExtra(EXTRA_MAIN_OPENED, false) || main == null) {
            return;
        }
        // The extras are read before the mark is put, so the mark is not passed on to the main
        // page.
        Bundle extras = launch.getExtras();
        launch.putExtra(EXTRA_MAIN_OPENED, true);
        Intent intent = new Intent(splash, main);
        if (extras != null) {
            intent.putExtras(extras);
        }
        splash.startActivity(intent);
    }
}
