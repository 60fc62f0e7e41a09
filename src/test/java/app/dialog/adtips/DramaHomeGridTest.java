/*
 * Runs the home page's drama grid and its history strip end to end under Robolectric, against the
 * server's catalogue. One test opens the first grid drama and checks it against the server's
 * record of the same id. It then follows the drama and expects it in the recently watched strip
 * and first on the following tab. Another test watches drama 7001 at episode 3 and reopens it from
 * the history at that episode. A third swipes past the end of the grid to load every remaining
 * source-1 drama, and checks that a further swipe adds none.
 */
package app.dialog.adtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drama.billionwatch.R;
import com.drama.billionwatch.StartFlow;

import org.junit.After;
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
import app.drama.detail2.DramaDetailActivity2;
import app.drama.ui.DramaListView;
import app.home.popup.HomeActivity;

/** The home tab TT_DRAMA_HOME_V1 from the start: its grid of the catalogue's CSJ dramas and its recently watched strip. */
@RunWith(RobolectricTestRunner.class)
public class DramaHomeGridTest {

    @Rule
    public final TestServer server = new TestServer();

    /**
     * Kept in a field so closeHome can destroy the page even when an assertion fails midway.
     */
    private ActivityController<HomeActivity> home;

    /** Home pages of one process share the app's LiveData: each test's page is closed after it. */
    @After
    public void closeHome() {
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    @Test
    public void aGridDramaPlaysEpisodeOneAndIsListedWhenFollowedAndWatched() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class, StartFlow.consentToHome()).setup();
        StartFlow.pump(3_000);
        RecyclerView grid = home.get().findViewById(R.id.view_drama_list).findViewById(R.id.recyclerView);
        String title = ((TextView) grid.getChildAt(0).findViewById(R.id.tv_drama_title)).getText().toString();
        Application app = RuntimeEnvironment.getApplication();
        // Drains the activities the start flow launched, so the next started activity read after
        // the click is the one that click opened.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier screens of the start
        }

        grid.getChildAt(0).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(DramaDetailActivity2.class.getName(), open.getComponent().getClassName());
        // The server's record of the same id: the same drama through both stand-ins.
        Map<String, Object> record = serverDrama(open.getStringExtra("drama_id"));
        assertEquals(title, record.get("title"));
        ActivityController<DramaDetailActivity2> detail = Robolectric.buildActivity(DramaDetailActivity2.class, open).setup();
        StartFlow.pump(3_000);
        assertFalse("the detail stays open", detail.get().isFinishing());
        String screen = StartFlow.texts(detail.get().getWindow().getDecorView());
        // The detail screen must show the title over episode 1 of the record's episode count, in
        // the bracketed form StartFlow.texts produces.
        assertTrue(screen, screen.contains("[" + title + "\n第1集 / 共" + record.get("totalOfEpisodes") + "集]"));

        detail.get().findViewById(R.id.view_follow).findViewById(R.id.tv_follow).performClick();
        StartFlow.pump(1_000);
        detail.pause().stop().destroy();
        // The recently watched strip is expected to list the drama once the home page resumes
        // after the detail page is gone.
        home.pause().resume();
        StartFlow.pump(1_000);
        screen = StartFlow.texts(home.get().getWindow().getDecorView());
        assertTrue(screen, screen.contains("[Recently watched][More][" + title + "]"));
        // Tab index 1 is the one the assertion expects to start with the Following heading and the
        // followed drama.
        home.get().modulePager.selectTabAt(1, true);
        StartFlow.pump(2_000);
        screen = StartFlow.texts(home.get().getWindow().getDecorView());
        assertTrue(screen, screen.startsWith("[Following][" + title + "]"));
    }

    @Test
    public void aRecentlyWatchedDramaOpensAtItsEpisodeAndStaysInTheHistory() throws Exception {
        Intent toHome = StartFlow.consentToHome();
        Application app = RuntimeEnvironment.getApplication();
        // Watching 7001 at episode 3 first is what puts the drama into the history strip that the
        // home page later shows.
        DramaDetailActivity2.startDramaAtIndex("7001", 3);
        ActivityController<DramaDetailActivity2> detail = Robolectric.buildActivity(DramaDetailActivity2.class, shadowOf(app).getNextStartedActivity()).setup();
        StartFlow.pump(3_000);
        detail.pause().stop().destroy();
        home = Robolectric.buildActivity(HomeActivity.class, toHome).setup();
        StartFlow.pump(3_000);

        ((RecyclerView) home.get().findViewById(R.id.rv_history)).getChildAt(0).performClick();
        // Waits for the detail page started by the history item's click, and its drama_id extra
        // must be the same drama.
        Intent open = StartFlow.awaitStart(app, DramaDetailActivity2.class, 1);
        assertEquals("7001", open.getStringExtra("drama_id"));
        detail = Robolectric.buildActivity(DramaDetailActivity2.class, open).setup();
        StartFlow.pump(3_000);
        String screen = StartFlow.texts(detail.get().getWindow().getDecorView());
        assertTrue(screen, screen.contains("[归来之路\n第3集 / 共27集]"));
        detail.pause().stop().destroy();
        home.pause().resume();
        StartFlow.pump(1_000);
        screen = StartFlow.texts(home.get().getWindow().getDecorView());
        assertTrue("the drama stays in the history: " + screen, screen.contains("[Recently watched][More][归来之路]"));
    }

    @Test
    public void theGridLoadsItsLastPageAndThenStops() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class, StartFlow.consentToHome()).setup();
        StartFlow.pump(3_000);
        DramaListView list = home.get().findViewById(R.id.view_drama_list);
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        // Counts the server's dramas whose source is 1, the only ones the fully loaded grid is
        // expected to list.
        long csj = ((List<?>) server.get().data().get("dramas")).stream().filter(d -> ((Map<?, ?>) d).get("source").equals(1L)).count();
        // The first load holds exactly one page of the list.
        assertEquals(list.getPageSize(), grid.getAdapter().getItemCount());

        swipeUpAtTheEnd(list, grid);
        // After one swipe the grid holds all counted dramas. The second swipe must leave the count
        // unchanged, so nothing loads past the last page.
        assertEquals(csj, grid.getAdapter().getItemCount());
        swipeUpAtTheEnd(list, grid);
        assertEquals(csj, grid.getAdapter().getItemCount());
    }

    private static void swipeUpAtTheEnd(DramaListView list, RecyclerView grid) {
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        StartFlow.pump(300);
        long now = SystemClock.uptimeMillis();
        // A down at y 300 and an up at y 100, 100 ms later, make an upward swipe on the list. The
        // swipe is sent after the grid has been scrolled to its last item.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        StartFlow.pump(300);
    }

    private Map<String, Object> serverDrama(String id) {
        for (Object d : (List<?>) server.get().data().get("dramas")) {
            if (id.equals(((Map<?, ?>) d).get("compilationsId"))) {
                @SuppressWarnings("unchecked")
                Map<String, Object> record = (Map<String, Object>) d;
                return record;
            }
        }
        // Reached when the detail page's drama_id has no match in the server data.
        throw new AssertionError("no server drama " + id);
    }
}
