/*
 * Covers two steps of the red-packet flavour. First, a splash launched with a page address reaches
 * RedPacketWebActivity, which loads that same address and carries a DRQFQ bridge. Second, a bridge
 * call on that page opens the round red-packet reward dialog, followed by its result dialog and a
 * JavaScript callback. Robolectric does not start activities by itself, so each started intent is
 * fetched through StartFlow.awaitPage and then built by hand.
 */
package app.splash2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.drama.billionwatch.R;
import com.drama.billionwatch.StartFlow;
import com.ralvero.app.ui.web.RedPacketWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.common.TestServer;
import bridge.JsBridge;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardResultDialog;

/** The red-packet flavour: its launch page opens the red-packet page, whose round red packet reports back to it. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketFlavourTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void theFlavoursStartReachesTheRedPacketPage() throws Exception {
        String address = server.get().getBaseUrl() + "game/lucky";
        // The address travels in the ext_webView_from_url extra from the splash to the red-packet
        // page, which is why the page's last loaded URL must equal it.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashAdActivity.class).putExtra("ext_webView_from_url", address);
        Activity splash = Robolectric.buildActivity(SplashAdActivity.class, launch).setup().get();
        // The splash first starts the privacy dialog for a result; answering it with the positive
        // button lets the start go on.
        StartFlow.answerPrivacy(splash, shadowOf(splash).getNextStartedActivityForResult(), R.id.tv_positive);

        // Thirty seconds cover the whole start sequence after consent.
        Intent page = StartFlow.awaitPage(splash, RedPacketWebActivity.class, 30_000);
        assertNotNull("the flavour's launch page opens the red-packet page", page);
        RedPacketWebActivity web = Robolectric.buildActivity(RedPacketWebActivity.class, page).setup().get();
        ShadowWebView shadow = shadowOf(web.getWebView());
        assertEquals(address, shadow.getLastLoadedUrl());
        assertNotNull("the page's DRQFQ bridge", shadow.getJavascriptInterface("DRQFQ"));
    }

    @Test
    public void aRoundRedPacketsResultReachesItsResultDialog() {
        // The signed-in user's packet is full at once.
        server.get().data().put("roundsPerPacket", 0);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RedPacketWebActivity.class)
                .putExtra("ext_webView_from_url", server.get().getBaseUrl() + "game/lucky");
        // setup runs create, start and resume, so the page has loaded and registered its bridge
        // before the bridge is looked up.
        RedPacketWebActivity web = Robolectric.buildActivity(RedPacketWebActivity.class, open).setup().get();
        ShadowWebView page = shadowOf(web.getWebView());

        // The page asks for its speed-up red packet.
        ((JsBridge) page.getJavascriptInterface("DRQFQ")).showSpeedupRoundRedpacket();
        Intent dialogIntent = StartFlow.awaitPage(web, RoundRedPacketRewardDialog.class, 5_000);
        assertNotNull(dialogIntent);
        RoundRedPacketRewardDialog dialog = Robolectric.buildActivity(RoundRedPacketRewardDialog.class, dialogIntent).setup().get();
        // A second is pumped so the dialog finishes setting itself up before its negative button
        // is pressed.
        StartFlow.pump(1_000);
        dialog.findViewById(R.id.btn_negative).performClick();

        Intent result = StartFlow.awaitPage(dialog, RoundRedpacketRewardResultDialog.class, 5_000);
        assertNotNull("the speed-up reward shows its result dialog", result);
        // The coin extra carries the reward to the result dialog; 0 is the default when the extra
        // is absent, so a missing extra also fails.
        assertEquals(600, result.getIntExtra("coin", 0));
        StartFlow.pump(200);
        // After the result dialog opens, the page is told through a javascript: URL loaded into
        // its WebView, which the shadow records as the last loaded URL.
        assertEquals("javascript:openSpeedupRoundRedpacketResult(1, 1)", page.getLastLoadedUrl());
    }
}
