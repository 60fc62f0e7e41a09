/*
 * Walks the app's start in two tests. The first answers privacy consent and checks the home's tabs
 * from the served app config. It then starts the launcher again to see no privacy request, turns
 * the ad config's "ft" off, and reads the tabs of a home built from the first home intent. The
 * second declines consent and checks that the launcher finishes, an exit broadcast is sent and no
 * home opens.
 */
package com.drama.billionwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.ads.AdRefresher;
import app.client.core.splash.ActivityChecker;
import app.common.TestServer;
import app.home.popup.HomeActivity;
import app.module2.AppConfigManager;
import app.support.AdSwitch;
import vch.qqf.common.module.IQfqModule;

/**
 * The start: launcher, privacy consent (request 70), home with the tabs of the server's app config,
 * normal or review list as the server's ad config says.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    @SuppressWarnings("unchecked")
    public void consentReachesHomeWithTheServersTabsAndASecondStartSkipsPrivacy() throws Exception {
        Activity launcher = StartFlow.launch().get();
        ShadowActivity.IntentForResult privacy = shadowOf(launcher).getNextStartedActivityForResult();
        // Request code 70 marks the privacy screen; the second start below uses the same number to
        // tell it apart from any other request.
        assertEquals(70, privacy.requestCode);
        assertEquals(ActivityChecker.class.getName(), privacy.intent.getComponent().getClassName());

        StartFlow.answerPrivacy(launcher, privacy, R.id.tv_positive);
        Intent homeIntent = StartFlow.awaitHome(launcher, 30_000);
        assertNotNull("the launcher opens the home page after consent", homeIntent);

        // The manifest's startup initializers registered their tab modules.
        assertTrue(IQfqModule.moduleMap.keySet().containsAll(Arrays.asList("RINGTONE", "TT_DRAMA_HOME", "TT_DRAW_VIDEO_FULL_SCREEN")));
        // The server's ad config is on ("ft"): the normal tab list of its app/config.
        assertEquals(Arrays.asList("TT_DRAMA_HOME_V1", "DRAMA_FOLLOW_V3_4_CSJ", "Member_Theater", "drama_mission_list", "QFQ_MINE"),
                tabs(homeIntent));

        // A second launch in the same process; peek leaves the request in place, and either no
        // request or one with another code passes.
        Activity again = StartFlow.launch().get();
        ShadowActivity.IntentForResult first = shadowOf(again).peekNextStartedActivityForResult();
        assertTrue("consent is kept: no privacy screen", first == null || first.requestCode != 70);
        assertNotNull(StartFlow.awaitHome(again, 30_000));

        // Review mode ("ft" off): the refreshed ad config makes a new home choose the review list.
        ((Map<String, Object>) server.get().data().get("adConfig")).put("ft", "0");
        AdRefresher.refresh(again);
        // Up to 100 pumps of 100 ms, about 10 s, stopping once the switch reads off.
        for (int i = 0; i < 100 && AdSwitch.isFeatureEnabled(); i++) {
            StartFlow.pump(100);
        }
        AppConfigManager.getInstance().setBottomNavigation(null);
        // The intent from the first start still builds a home; only the ad config and the cleared
        // navigation have changed.
        assertEquals(Arrays.asList("VERIFY_DRAMA_4_CSJ", "QFQ_MINE"), tabs(homeIntent));
    }

    /** The tab names of a home page opened with the intent; the page is closed after. */
    private static List<String> tabs(Intent homeIntent) {
        // Builds the home, pumps 2 s for its tabs and reads names by position, so each call sees a
        // new home.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup();
        StartFlow.pump(2_000);
        HomeActivity home = controller.get();
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < home.modulePager.getTabSize(); i++) {
            tabs.add(home.modulePager.getModule(i).getConfig().getName());
        }
        controller.pause().stop().destroy();
        return tabs;
    }

    @Test
    public void declinedConsentEndsTheApp() throws Exception {
        Activity launcher = StartFlow.launch().get();
        ShadowActivity.IntentForResult privacy = shadowOf(launcher).getNextStartedActivityForResult();
        // Clicks run in the given order, tv_negative then tv_exit_app; an id not found at its turn
        // gives a null view and the click throws.
        ActivityChecker checker = StartFlow.answerPrivacy(launcher, privacy, R.id.tv_negative, R.id.tv_exit_app);

        assertEquals(Activity.RESULT_CANCELED, shadowOf(checker).getResultCode());
        assertTrue(launcher.isFinishing());
        boolean exitSent = false;
        // Scans every recorded broadcast; the |= keeps the flag set once any one has the action
        // EXIT_APP.
        for (Intent broadcast : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            exitSent |= "EXIT_APP".equals(broadcast.getAction());
        }
        assertTrue("the app is told to exit", exitSent);
        // Only 1 s of waiting; null means no home start was recorded in that time.
        assertNull(StartFlow.awaitHome(launcher, 1_000));
    }
}
