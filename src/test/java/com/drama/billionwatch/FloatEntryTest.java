/*
 * Runs the start twice against one adConfig map on the test server. First, with adPositionType 1,
 * home must show no float entry. Then, with 0 after an ad-config refresh, the entry shows and
 * opens the help feedback page. The map is changed in place, so later requests read the new value.
 * AdRefresher.refresh triggers a new fetch, and the loop waits until AdSdkManager2 holds its
 * result.
 */
package com.drama.billionwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import ad.page.BrowserActivity2;
import app.ads.AdRefresher;
import app.ads2.AdSdkManager2;
import app.common.ServerConfig;
import app.common.TestServer;
import app.home.popup.HomeActivity;

/**
 * The float entry button (customer service) on the pages after sign-in: the login result's checker
 * shows it where the server's ad config allows the user the entry (adPositionType 0), not elsewhere.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatEntryTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    @SuppressWarnings("unchecked")
    public void theEntryShowsForAnAllowedUserNotForABlockedOneAndOpensCustomerService() throws Exception {
        Map<String, Object> adConfig = (Map<String, Object>) server.get().data().get("adConfig");
        adConfig.put("adPositionType", 1);
        Activity launcher = StartFlow.launch().get();
        StartFlow.answerPrivacy(launcher, shadowOf(launcher).getNextStartedActivityForResult(), R.id.tv_positive);
        Intent homeIntent = StartFlow.awaitHome(launcher, 30_000);
        assertNotNull(homeIntent);
        // The first home is built, checked and taken through pause, stop and destroy, so its
        // lifecycle ends before a second home is built from the same intent.
        ActivityController<HomeActivity> blocked = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup();
        StartFlow.pump(1_000);
        assertNull("a blocked user gets no entry", StartFlow.floatEntry(blocked.get()));
        blocked.pause().stop().destroy();

        adConfig.put("adPositionType", 0);
        AdRefresher.refresh(launcher);
        // Waits up to 100 rounds of 100 ms, about ten seconds, for the refreshed config to report
        // 0; calling equals on Integer.valueOf(0) also handles a null type without throwing. The
        // loop ends without failing, so a late config shows up as a missing entry below.
        for (int i = 0; i < 100 && !Integer.valueOf(0).equals(AdSdkManager2.getInstance().getAdConfig().getAdPositionType()); i++) {
            StartFlow.pump(100);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        StartFlow.pump(1_000);
        // Each call takes one intent off the queue, so this drains the pages home opened, and the
        // intent read after the click is then the entry's.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // Pages the home page opened by itself.
        }
        View entry = StartFlow.floatEntry(home);
        assertNotNull("an allowed user gets the entry", entry);
        entry.performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        // The entry opens BrowserActivity2 with the help feedback list under the configured base
        // URL.
        assertEquals(ServerConfig.getInstance().getBaseUrl() + "page/help/feedbacklist", page.getStringExtra(BrowserActivity2.EXTRA_URL));
    }
}
