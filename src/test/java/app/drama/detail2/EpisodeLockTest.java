package app.drama.detail2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.drama.billionwatch.R;
import com.drama.billionwatch.StartFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import app.common.TestServer;

/**
 * The episode lock of a non-member in normal mode: past the free episodes an episode is locked,
 * the reward video (asked for under the ad config's id) unlocks it with the next one, and the unlock
 * is kept when the drama is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeLockTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void aLockedEpisodeUnlocksAfterTheRewardVideoAndStaysUnlocked() throws Exception {
        assertNotNull(StartFlow.consentToHome());
        // Only the ids asked for after this count belong to the unlock, so requests made during
        // the start flow are sliced off below.
        int before = TTAdNative.requestedCodeIds().size();

        // Episode 6 lies past a non-member's free episodes, so it opens locked, with the block
        // shown over the player.
        ActivityController<DramaDetailActivity2> detail = open("7001", 6);
        View block = detail.get().findViewById(R.id.view_block);
        assertEquals(View.VISIBLE, block.getVisibility());
        assertShows(detail, "第6集 / 共27集\n（未解锁）");
        // The block's positive button plays the reward video; the pump gives the video and the
        // unlock time to finish before the block is checked.
        block.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        StartFlow.pump(2_000);
        assertEquals(View.GONE, block.getVisibility());
        assertShows(detail, "第6集 / 共27集");
        // The ad SDK is asked for the ad config's id of the unlock video's code; the detail's feed
        // code (its page name) has no position and goes as itself.
        List<String> asked = TTAdNative.requestedCodeIds().subList(before, TTAdNative.requestedCodeIds().size());
        assertTrue(asked.toString(), asked.contains(positionId("unlockvideo_reward")));
        // The SDK gets only the mapped id, never the bare ad code.
        assertFalse(asked.contains("unlockvideo_reward"));
        assertTrue(asked.toString(), asked.contains("DramaDetailActivity2"));
        detail.pause().stop().destroy();

        // A fresh activity shows whether the unlock outlives the one that earned it.
        detail = open("7001", 6);
        assertEquals(View.GONE, detail.get().findViewById(R.id.view_block).getVisibility());
        assertShows(detail, "第6集 / 共27集");
        // One video unlocks 6 and 7 only: episode 8 is locked again, and the block comes back.
        next(detail);
        assertShows(detail, "第7集 / 共27集");
        next(detail);
        assertShows(detail, "第8集 / 共27集\n（未解锁）");
        assertEquals(View.VISIBLE, detail.get().findViewById(R.id.view_block).getVisibility());
    }

    /** The CSJ id the server's ad config gives the ad code. */
    private String positionId(String code) {
        // The casts follow the shape of the server's ad config; an unknown code fails the test
        // instead of giving null.
        for (Object position : (List<?>) ((Map<?, ?>) server.get().data().get("adConfig")).get("position")) {
            if (code.equals(((Map<?, ?>) position).get("code"))) {
                return (String) ((Map<?, ?>) position).get("csj");
            }
        }
        throw new AssertionError("no position " + code);
    }

    private static ActivityController<DramaDetailActivity2> open(String dramaId, int episode) {
        DramaDetailActivity2.startDramaAtIndex(dramaId, episode);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<DramaDetailActivity2> detail = Robolectric.buildActivity(DramaDetailActivity2.class, intent).setup();
        // The pump lets the detail load the drama and its player before anything is checked.
        StartFlow.pump(3_000);
        return detail;
    }

    /** The content SDK's player view (a tap moves on to the next episode). */
    private static View playerView(ActivityController<DramaDetailActivity2> detail) {
        return ((ViewGroup) detail.get().findViewById(R.id.fl_container)).getChildAt(0);
    }

    /** The player shows the drama's title and then this. */
    private static void assertShows(ActivityController<DramaDetailActivity2> detail, String episode) {
        assertEquals("[归来之路\n" + episode + "]", StartFlow.texts(playerView(detail)));
    }

    private static void next(ActivityController<DramaDetailActivity2> detail) {
        playerView(detail).performClick();
        StartFlow.pump(500);
    }
}
