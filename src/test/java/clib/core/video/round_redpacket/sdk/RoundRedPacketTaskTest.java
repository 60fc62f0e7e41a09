/*
 * Opens home after consent, drains the pages home started on its own, then puts the QFQ_PUNCH_CARD
 * value into BottomTabManager. It expects an InnerWebActivity intent for the punch-card address on
 * the test server.
 */
package clib.core.video.round_redpacket.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drama.billionwatch.StartFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.TestServer;
import app.home.popup.HomeActivity;
import sdk.reward.core.web.InnerWebActivity;
import vch.qqf.common.bottom_tab.BottomTabManager;

/** The round red packet's start-up initializer: its web tasks run when home is asked for their scheme. */
@RunWith(RobolectricTestRunner.class)
public class RoundRedPacketTaskTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void thePunchCardSchemeOpensItsPageFromHome() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, StartFlow.consentToHome()).setup().get();
        StartFlow.pump(2_000);
        // Each getNextStartedActivity call removes one intent from the queue, so this empty loop
        // drains it, and the later wait sees only intents started after the value is put.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // Pages home opened by itself.
        }

        // Putting the value is what asks home for the scheme; the task's page opens in response.
        BottomTabManager.getInstance().putValue("QFQ_PUNCH_CARD");
        Intent page = StartFlow.awaitPage(home, InnerWebActivity.class, 2_000);
        assertNotNull("the task opens its web page", page);
        assertEquals(server.get().getBaseUrl() + "luckybrush/clockcard/card", page.getStringExtra("ext_webView_from_url"));
    }
}
