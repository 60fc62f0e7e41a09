package redpacket.round;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import app.common.TestServer;
import app.user.UserViewModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;
import com.drama.billionwatch.R;
import com.drama.billionwatch.StartFlow;

/**
 * The round red packet: its ring fills as the app runs it, the server counts it full exactly then,
 * the dialog's reward video plays and the packet's coins arrive.
 */
@RunWith(RobolectricTestRunner.class)
public class RoundRedPacketTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void theServerCountsTheRingFullWhenTheAppsRingIsFull() throws Exception {
        assertNotNull(StartFlow.consentToHome());
        // The ring's laps run on the clock that the test moves (not on each idle).
        ShadowChoreographer.setPaused(true);
        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        RoundRedPacketView ring = new RoundRedPacketView(page);
        page.setContentView(ring);
        ring.bindLifecycle(page);

        // A newcomer (no coins) skips to the ring's last lap: one lap fills it and the dialog offers the packet.
        RoundRedPacketRewardDialog dialog = assertOffered(awaitDialog(page, 20));
        // Its reward video plays from the closing dialog, and the coins arrive (the mine tab's refresh shows them).
        dialog.findViewById(R.id.btn_positive).performClick();
        // The reward video page must start within five seconds of the click.
        StartFlow.awaitStart(dialog, RewardPopActivityV2.class, 5);
        UserViewModel.getInstance().fetchData();
        // Waits up to two seconds for the fetched balance to reach 300.
        StartFlow.until(() -> UserViewModel.getInstance().getCoin() == 300, 2);

        // With coins the next ring reports each lap; after one of three the server says it is not full.
        StartFlow.until(() -> StartFlow.texts(ring).contains("[1/3]"), 10);
        // Asks for the reward after one lap of three, before the ring is full.
        RoundRedPacketManager.getInstance().showRewardDialog(page, true, null, null);
        RoundRedPacketRewardDialog early = awaitDialog(page, 1);
        // The early dialog closes itself on the server's refusal and leaves a toast.
        StartFlow.until(early::isFinishing, 2);
        assertEquals("[数据异常]", StartFlow.texts(ShadowToast.getLatestToast().getView()));
        // Once the app's ring is full, so is the server's.
        assertOffered(awaitDialog(page, 30));
    }

    /** The dialog offers the packet (the server counts the ring full). */
    private static RoundRedPacketRewardDialog assertOffered(RoundRedPacketRewardDialog dialog) {
        TextView message = dialog.findViewById(R.id.tv_message);
        // Ends on the message or on the dialog closing, so a closed dialog fails the next
        // assertion without waiting the full three seconds.
        StartFlow.until(() -> message.length() > 0 || dialog.isFinishing(), 3);
        assertEquals("+10元", message.getText().toString());
        return dialog;
    }

    /** The reward dialog the page opens within the given seconds, shown. */
    private static RoundRedPacketRewardDialog awaitDialog(Activity page, int seconds) {
        // awaitStart gives the started intent; building it is how the dialog activity is shown
        // here.
        return Robolectric.buildActivity(RoundRedPacketRewardDialog.class,
                StartFlow.awaitStart(page, RoundRedPacketRewardDialog.class, seconds)).setup().get();
    }
}
