/*
 * Hosts DramaHomeFragment2 in a bare FragmentActivity after the start flow, and checks that its
 * category tab list holds ten items after the first load and again after refreshUserInfo answers.
 * commitNow attaches the fragment at once, so its view can be searched right away.
 */
package app.drama.module.theater.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.billionwatch.R;
import com.drama.billionwatch.StartFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.TestServer;
import user.UserManager;

/** The theater home (the CDP_DRAMA_HOME_V1 tab) keeps its ten category tabs whatever the account answers. */
@RunWith(RobolectricTestRunner.class)
public class TheaterHomeTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void theCategoryTabsStayTenAfterEachAccountAnswer() throws Exception {
        assertNotNull(StartFlow.consentToHome());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DramaHomeFragment2 theater = DramaHomeFragment2.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, theater).commitNow();
        StartFlow.pump(1_000);
        RecyclerView tabs = theater.getView().findViewById(R.id.rv_tab);
        assertEquals(10, tabs.getAdapter().getItemCount());

        UserManager.getInstance().refreshUserInfo();
        StartFlow.pump(1_000);
        assertEquals(10, tabs.getAdapter().getItemCount());
        // A single item decoration after the refresh shows that the refresh added no second
        // decoration to the tab list.
        assertEquals(1, tabs.getItemDecorationCount());
    }
}
