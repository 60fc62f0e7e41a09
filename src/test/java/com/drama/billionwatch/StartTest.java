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
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.client.core.splash.ActivityChecker;
import app.common.TestServer;
import app.home.popup.HomeActivity;

/** The start: launcher, privacy consent (request 70), home with the tabs of the server's app config. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void consentReachesHomeWithTheServersTabsAndASecondStartSkipsPrivacy() throws Exception {
        Activity launcher = StartFlow.launch().get();
        ShadowActivity.IntentForResult privacy = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(70, privacy.requestCode);
        assertEquals(ActivityChecker.class.getName(), privacy.intent.getComponent().getClassName());

        StartFlow.answerPrivacy(launcher, privacy, R.id.tv_positive);
        Intent homeIntent = StartFlow.awaitHome(launcher, 30_000);
        assertNotNull("the launcher opens the home page after consent", homeIntent);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        StartFlow.pump(2_000);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < home.modulePager.getTabSize(); i++) {
            tabs.add(home.modulePager.getModule(i).getConfig().getName());
        }
        // The review tab list of the server's app/config: the ad config that turns the full list on is not served.
        assertEquals(Arrays.asList("VERIFY_DRAMA_4_CSJ", "QFQ_MINE"), tabs);

        Activity again = StartFlow.launch().get();
        ShadowActivity.IntentForResult first = shadowOf(again).peekNextStartedActivityForResult();
        assertTrue("consent is kept: no privacy screen", first == null || first.requestCode != 70);
        assertNotNull(StartFlow.awaitHome(again, 30_000));
    }

    @Test
    public void declinedConsentEndsTheApp() throws Exception {
        Activity launcher = StartFlow.launch().get();
        ShadowActivity.IntentForResult privacy = shadowOf(launcher).getNextStartedActivityForResult();
        ActivityChecker checker = StartFlow.answerPrivacy(launcher, privacy, R.id.tv_negative, R.id.tv_exit_app);

        assertEquals(Activity.RESULT_CANCELED, shadowOf(checker).getResultCode());
        assertTrue(launcher.isFinishing());
        boolean exitSent = false;
        for (Intent broadcast : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            exitSent |= "EXIT_APP".equals(broadcast.getAction());
        }
        assertTrue("the app is told to exit", exitSent);
        assertNull(StartFlow.awaitHome(launcher, 1_000));
    }
}
