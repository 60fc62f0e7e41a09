/*
 * Checks that DramaHistoryFragment.newInstance carries both source types through to the fragment's
 * source and secondSource fields. The app is first taken through consent to home against the
 * TestServer rule. The fragment is then added to a bare FragmentActivity, and the looper is pumped
 * for a second.
 */
package app.drama.history.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import com.drama.billionwatch.StartFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.TestServer;
import app.drama.feature.series.model.SourceTypes.SourceTypeEnum;

/** The watch-history page made by newInstance lists the sources it is given. */
@RunWith(RobolectricTestRunner.class)
public class DramaHistoryFragmentTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void theHistoryPageKeepsTheSourcesItIsMadeWith() throws Exception {
        assertNotNull(StartFlow.consentToHome());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DramaHistoryFragment history = DramaHistoryFragment.newInstance(SourceTypeEnum.ALL.getType(), SourceTypeEnum.DRAMA_KS.getType());
        // commitNow attaches the fragment synchronously, so its creation has run before the
        // assertions.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, history).commitNow();
        StartFlow.pump(1_000);

        assertEquals(SourceTypeEnum.ALL, history.source);
        assertEquals(SourceTypeEnum.DRAMA_KS, history.secondSource);
    }
}
