/*
 * Drives a home screen opened on one served web tab through two back presses and one bridge call,
 * all against the server the rule provides. StartFlow.homeOnTab builds the home from the tab map.
 * The test then takes the AdWebFragment of the current page and the Robolectric shadow of its
 * inner WebView, and fakes a two-entry history on that shadow. The pressBack helper sends a full
 * key press and pumps, so the key handling and any toast have run before the asserts read them.
 */
package app.drama.module.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.drama.billionwatch.StartFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashMap;
import java.util.Map;

import app.common.TestServer;
import app.home.popup.HomeActivity;
import app.webview.ads.AdWebFragment;
import web.bridge.WebJsBridge;

/** Back on a web tab: one page back while the page has history, then the home's exit timer; the page's DRQFQ bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebTabBackTest {

    /**
     * Each test gets its own server, and the first assert shows that the {base} placeholder in the
     * tab url was replaced by this server's base URL.
     */
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void backGoesBackInThePageThenRunsTheExitTimer() throws Exception {
        Map<String, Object> tab = new HashMap<>();
        tab.put("name", "QFQ_WEB");
        tab.put("title", "活动");
        tab.put("url", "{base}game/lucky");
        HomeActivity home = StartFlow.homeOnTab(server.get(), tab);

        AdWebFragment page = (AdWebFragment) home.modulePager.getModule(home.modulePager.getCurPageIndex()).getFragment();
        // getWebView returns a group whose child 0 is the android WebView; only that child's
        // shadow records loads, history and JavaScript interfaces.
        ShadowWebView web = shadowOf((android.webkit.WebView) page.getWebView().getChildAt(0));
        String first = server.get().getBaseUrl() + "game/lucky";
        assertEquals(first, web.getLastLoadedUrl());
        // The person follows a link in the page: the page now has history.
        web.pushEntryToHistory(first);
        web.pushEntryToHistory(server.get().getBaseUrl() + "luckybrush/clockcard/card");

        pressBack(home);
        // With two history entries the shadow can go back, so the first press is taken by goBack
        // rather than by the exit handling.
        assertEquals("back goes back one page", 1, web.getGoBackInvocations());
        assertEquals(first, page.getWebView().getOriginalUrl());
        assertNull("no exit hint while the page goes back", ShadowToast.getTextOfLatestToast());

        pressBack(home);
        // The count stays at one because after goBack the shadow sits on its first entry, so the
        // second press falls through to home's exit timer and its toast, and the activity keeps
        // running after that single press.
        assertEquals("at the first page back leaves the page alone", 1, web.getGoBackInvocations());
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // The page's calls reach the app through its DRQFQ bridge: switchTab opens another served tab.
        ((WebJsBridge) web.getJavascriptInterface("DRQFQ")).switchTab("QFQ_MINE");
        // Half a second is pumped before the current module is read, giving the tab switch time to
        // run on the main looper.
        StartFlow.pump(500);
        assertEquals("QFQ_MINE", home.modulePager.getModule(home.modulePager.getCurPageIndex()).getConfig().getName());
    }

    private static void pressBack(HomeActivity home) {
        // A down and then an up are dispatched, as a real key press produces them; the 100 ms pump
        // lets whatever the press scheduled run before the caller asserts.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        StartFlow.pump(100);
    }
}
