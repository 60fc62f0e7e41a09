package com.drama.billionwatch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralvero.app.ui.web.RedPacketWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.client.core.splash.ActivityChecker;
import app.common.TestServer;
import app.splash2.SplashAdActivity;
import bridge.JsBridge;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;

/**
 * The second start command (README): the red-packet flavour's launch page (app.splash2.SplashAdActivity)
 * with the server stand-in up, first-run privacy consent, the red-packet page it opens and that page's
 * round red packet; prints what each screen shows and writes a screenshot of each to target/screens/.
 * Not a test (surefire runs it only when named: -Dtest=RedPacketTour).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedPacketTour {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void tour() throws Exception {
        // The flavour is started with the red-packet page's address, which it hands to the page it opens.
        String address = server.get().getBaseUrl() + "game/lucky";
        // The address goes in the extra the opened page reads, so the page points at this run's
        // server.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashAdActivity.class).putExtra("ext_webView_from_url", address);
        Activity splash = Robolectric.buildActivity(SplashAdActivity.class, launch).setup().get();
        StartTour.show("rp1-launch", splash);
        // The launch page asks for consent with a result request; the checker is built from that
        // intent and its result handed back by hand, since Robolectric starts no page by itself.
        ShadowActivity.IntentForResult privacy = shadowOf(splash).getNextStartedActivityForResult();
        ActivityChecker checker = Robolectric.buildActivity(ActivityChecker.class, privacy.intent).setup().get();
        StartTour.show("rp2-privacy", checker);
        checker.findViewById(R.id.tv_positive).performClick();
        shadowOf(splash).receiveResult(privacy.intent, shadowOf(checker).getResultCode(), null);
        // Up to 30 s, as sign-in and splash go through the server.
        Intent pageIntent = StartFlow.awaitPage(splash, RedPacketWebActivity.class, 30_000);
        StartTour.show("rp3-launch-after-consent", splash);
        // A page that did not open is printed and the tour ends without failing.
        if (pageIntent == null) {
            System.out.println("The red-packet page did not open.");
            return;
        }
        RedPacketWebActivity page = Robolectric.buildActivity(RedPacketWebActivity.class, pageIntent).setup().get();
        StartFlow.pump(500);
        // The shadow gives the last loaded URL and the registered JavaScript interfaces.
        ShadowWebView web = shadowOf(page.getWebView());
        StartTour.show("rp4-red-packet-page", page);
        System.out.println("== the red-packet page loads " + web.getLastLoadedUrl() + ": " + pageText(web.getLastLoadedUrl()));

        // The page asks for its speed-up round red packet through its DRQFQ bridge.
        ((JsBridge) web.getJavascriptInterface("DRQFQ")).showSpeedupRoundRedpacket();
        // The bridge method is called directly, as the page's script would; the dialog must start
        // within 5 s.
        Intent dialogIntent = StartFlow.awaitPage(page, RoundRedPacketRewardDialog.class, 5_000);
        if (dialogIntent == null) {
            System.out.println("The round red packet did not open.");
            return;
        }
        RoundRedPacketRewardDialog dialog = Robolectric.buildActivity(RoundRedPacketRewardDialog.class, dialogIntent).setup().get();
        StartFlow.pump(1_000);
        StartTour.show("rp5-round-red-packet", dialog);
        System.out.println("== the page hears: " + web.getLastLoadedUrl());
    }

    /** The page's text as the server serves it (the web view here draws no page). */
    private static String pageText(String address) throws Exception {
        try (InputStream in = new URL(address).openStream()) {
            // Tags become spaces and whitespace runs one space: "<p>a</p>\n<p>b</p>" gives "a b".
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        }
    }
}
