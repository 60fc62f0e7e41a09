package com.drama.billionwatch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.client.core.splash.ActivityChecker;
import app.common.TestServer;
import app.home.popup.HomeActivity;
import vch.qqf.common.module.IQfqModule;

/**
 * The start command (README): the launcher from the manifest with the server stand-in up, first-run
 * privacy consent, home and each of its tabs; prints what each screen shows and writes a screenshot of
 * each to target/screens/. Not a test (surefire runs it only when named: -Dtest=StartTour).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {

    /**
     * A relative path, so the screenshots land under the folder the test process runs in.
     */
    private static final File screens = new File("target/screens");

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void tour() throws Exception {
        Activity launcher = StartFlow.launch().get();
        show("1-launch", launcher);
        // The launcher asks for consent with a started-for-result activity; its intent is what the
        // privacy page is built from.
        ShadowActivity.IntentForResult privacy = shadowOf(launcher).getNextStartedActivityForResult();
        ActivityChecker checker = Robolectric.buildActivity(ActivityChecker.class, privacy.intent).setup().get();
        show("2-privacy", checker);
        checker.findViewById(R.id.tv_positive).performClick();
        // Robolectric does not deliver the result by itself, so the privacy page's result code is
        // handed back to the launcher here.
        shadowOf(launcher).receiveResult(privacy.intent, shadowOf(checker).getResultCode(), null);
        Intent homeIntent = StartFlow.awaitHome(launcher, 30_000);
        show("3-launch-after-consent", launcher);
        // A null intent ends the tour after printing, keeping the screenshots taken so far.
        if (homeIntent == null) {
            System.out.println("The home page did not open.");
            return;
        }
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup();
        // Lets two seconds of the home page's startup work run before the window gets focus.
        StartFlow.pump(2_000);
        // The window gets focus once the home page shows, as on a device; the tabs' red dots follow it.
        HomeActivity home = controller.windowFocusChanged(true).get();
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < home.modulePager.getTabSize(); i++) {
            tabs.append(' ').append(home.modulePager.getModule(i).getConfig().getName());
        }
        System.out.println("== home tabs (the server's app config):" + tabs);
        System.out.println("== registered tab modules: " + new java.util.TreeSet<>(IQfqModule.moduleMap.keySet()));
        for (int i = 0; i < home.modulePager.getTabSize(); i++) {
            home.modulePager.selectTabAt(i, true);
            StartFlow.pump(1_500);
            show("4-home-tab" + i + "-" + home.modulePager.getModule(i).getConfig().getName(), home);
        }
        View entry = StartFlow.floatEntry(home);
        System.out.println("== float entry on home: " + (entry == null ? "none" : entry.getContentDescription()));
        if (entry != null) {
            // Empties the started-activity queue first, so the intent read after the click is the
            // one the float entry started.
            while (shadowOf(home).getNextStartedActivity() != null) {
                // Pages the home page opened by itself.
            }
            entry.performClick();
            Intent page = shadowOf(home).getNextStartedActivity();
            System.out.println("== the float entry opens: " + (page == null ? "nothing" : page.getStringExtra("ext_webView_from_url")));
        }
    }

    /** Prints what the screen shows and writes its screenshot to target/screens/. */
    static void show(String name, Activity activity) throws IOException {
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getName() + "): " + StartFlow.texts(screen));
        // A view that has not been laid out has zero size, and a bitmap cannot be created with a
        // zero side; only its texts are printed then.
        if (screen.getWidth() == 0 || screen.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode is what makes this draw real pixels.
        screen.draw(new Canvas(bitmap));
        screens.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
