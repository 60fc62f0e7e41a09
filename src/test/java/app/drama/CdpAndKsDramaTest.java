/*
 * Walks a person through two drama players in an app whose HTTP calls go to the TestServer rule.
 * Each test first consents through to home and clicks a row. It then waits for the next page's
 * intent with StartFlow.awaitStart and builds that page from the intent, because Robolectric
 * starts no activity by itself. The CDP test also compares UserManager's login listener count
 * before the detail page opens and after it is destroyed. The KS test clicks through the episodes
 * and the unlock dialog.
 */
package app.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.billionwatch.R;
import com.drama.billionwatch.StartFlow;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity.EpisodeDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.common.TestServer;
import app.dialog.adtips.AdTipsActivity;
import app.drama.block.BlockDramaDialog;
import app.drama.block.DramaListActivity;
import app.drama.detail2.DramaDetailActivity;
import app.drama.sdk.cdp.ui.hot.DramaHotListActivity;

/** A CDP drama and a KS drama open from their lists, from the catalogue the server and the kwad stand-in serve; a closed CDP page leaves no login listener behind. */
@RunWith(RobolectricTestRunner.class)
public class CdpAndKsDramaTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void aCdpDramaOfTheHotListPlaysEpisodeOne() throws Exception {
        // Both tests need the consent and start that consentToHome performs; a null home intent
        // means the start failed.
        assertNotNull(StartFlow.consentToHome());
        Activity hot = Robolectric.buildActivity(DramaHotListActivity.class).setup().get();
        // Lets the list's request answer and the RecyclerView bind its first row.
        StartFlow.pump(2_000);
        RecyclerView list = hot.findViewById(R.id.recyclerView);
        // The first row's title is kept to build the expected selection label.
        String title = ((TextView) list.getChildAt(0).findViewById(R.id.tv_drama_title)).getText().toString();

        // Counted before the click, so the later comparison covers only what the detail page adds
        // and removes.
        int loginListeners = StartFlow.accountListeners("loginListeners");
        list.getChildAt(0).performClick();
        // The row click only records a started intent; awaitStart waits up to 1 s for the
        // DramaDetailActivity intent, and the controller builds the page from it.
        ActivityController<DramaDetailActivity> controller = Robolectric.buildActivity(DramaDetailActivity.class, StartFlow.awaitStart(RuntimeEnvironment.getApplication(), DramaDetailActivity.class, 1)).setup();
        Activity detail = controller.get();
        StartFlow.pump(3_000);
        assertFalse("the detail stays open", detail.isFinishing());
        // The label joins a fixed prefix, the row's title and episode 1, so a wrong drama or wrong
        // episode shows up here.
        assertEquals("合集·《" + title + "》第1集", ((TextView) detail.findViewById(R.id.tv_drama_selection)).getText().toString());

        // Runs the detail page through its full teardown so that its views get the chance to
        // unregister.
        controller.pause().stop().destroy();
        assertEquals("the closed page's coin view no longer listens to the login", loginListeners, StartFlow.accountListeners("loginListeners"));
    }

    @Test
    public void aKsDramaOfTheListPlaysItsFreeEpisodesAndThenAsksForTheReward() throws Exception {
        assertNotNull(StartFlow.consentToHome());
        // The tips page opens with a KS content id of 1, and its unlock button leads on to the
        // drama list.
        Activity tips = Robolectric.buildActivity(AdTipsActivity.class, new Intent().putExtra("ksContentId", 1L)).setup().get();
        tips.findViewById(R.id.tv_unlock).performClick();
        StartFlow.pump(2_000);
        Activity list = Robolectric.buildActivity(DramaListActivity.class, StartFlow.awaitStart(RuntimeEnvironment.getApplication(), DramaListActivity.class, 1)).setup().get();
        StartFlow.pump(1_000);
        // The first row sits two levels inside the list's page container; its text holds the title
        // on the first line.
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) list.findViewById(R.id.ks_tube_page_container)).getChildAt(0)).getChildAt(0);
        String title = ((TextView) rows.getChildAt(0)).getText().toString().split("\n")[0];

        rows.getChildAt(0).performClick();
        FragmentActivity episode = Robolectric.buildActivity(EpisodeDetailActivity.class, StartFlow.awaitStart(RuntimeEnvironment.getApplication(), EpisodeDetailActivity.class, 1)).setup().get();
        StartFlow.pump(1_000);
        // The episode fragment's view is a single TextView showing the title and the episode
        // number, with " (locked)" added for a locked episode; each click moves on one episode.
        TextView page = (TextView) episode.getSupportFragmentManager().getFragments().get(0).getView();
        // Episodes 1 to 5 must play with no unlock dialog, so after five clicks the page shows
        // episode 6.
        for (int number = 1; number <= 5; number++) {
            assertEquals("free episode " + number, title + "\n" + number, page.getText().toString());
            assertNull(episode.getSupportFragmentManager().findFragmentByTag("TestDialogFragment"));
            page.performClick();
            StartFlow.pump(300);
        }
        assertEquals(title + "\n6 (locked)", page.getText().toString());
        // The locked episode must bring up a BlockDramaDialog under this tag.
        Fragment unlock = episode.getSupportFragmentManager().findFragmentByTag("TestDialogFragment");
        assertTrue(unlock instanceof BlockDramaDialog);
        // Accepting the dialog is expected to grant the reward and unlock episode 6: the dialog
        // goes away and the lock mark is cleared.
        unlock.getView().findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        StartFlow.pump(2_000);
        assertNull(episode.getSupportFragmentManager().findFragmentByTag("TestDialogFragment"));
        assertEquals(title + "\n6", page.getText().toString());
    }
}
