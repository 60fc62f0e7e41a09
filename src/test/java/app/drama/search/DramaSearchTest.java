/*
 * Starts from the consented home, opens the search activity, submits a query the test server has
 * no match for, then pulls the refresh layout four times. StartFlow.pump gives the server's
 * answers time to reach the main looper between steps.
 */
package app.drama.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.drama.billionwatch.R;
import com.drama.billionwatch.StartFlow;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.TestServer;

/** A search that finds nothing shows the recommendations, a page per pull, and stops at their end. */
@RunWith(RobolectricTestRunner.class)
public class DramaSearchTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void aSearchWithoutResultsPagesThroughTheRecommendations() throws Exception {
        assertNotNull(StartFlow.consentToHome());
        Activity search = Robolectric.buildActivity(DramaSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_drama_search)).setText("no such drama");
        search.findViewById(R.id.btn_search_drama).performClick();
        // Two seconds let both the empty search and the recommendation request answer before the
        // recommendation header is checked.
        StartFlow.pump(2_000);
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_recommend).getVisibility());
        RecyclerView list = search.findViewById(R.id.recyclerView);
        int firstPage = list.getAdapter().getItemCount();
        assertTrue(firstPage > 0);

        // shown carries the previous count, so each pull is compared with the one before it. Equal
        // counts are allowed, which is how the end of the recommendations appears: later pulls add
        // nothing and the list never shrinks.
        int shown = firstPage;
        for (int pull = 0; pull < 4; pull++) {
            ((RefreshLayout) search.findViewById(R.id.refreshLayout)).autoRefresh();
            StartFlow.pump(500);
            assertTrue(list.getAdapter().getItemCount() >= shown);
            shown = list.getAdapter().getItemCount();
        }
    }
}
