package app.wallet.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.billionwatch.R;
import com.drama.billionwatch.StartFlow;
import com.drama.billionwatch.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import app.common.TestServer;
import app.drama.module.mission.ui.SignInRewardActivity;
import app.home.popup.HomeActivity;
import app.user.UserViewModel;

/** Coin withdrawal, after WeChat sign-in: one the balance covers is recorded and the balance drops; one it doesn't the app refuses. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @Rule
    public final TestServer server = new TestServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aCoveredWithdrawalIsRecordedAndOneNotCoveredIsRefused() throws Exception {
        // Options of 80 and 100 coins (0.008 and 0.01 yuan), one each a day.
        server.get().data().put("coinWithdrawItems", Arrays.asList(Map.of("amount", 0.008, "perDay", 1), Map.of("amount", 0.01, "perDay", 1)));
        Activity launcher = StartFlow.launch().get();
        StartFlow.answerPrivacy(launcher, shadowOf(launcher).getNextStartedActivityForResult(), R.id.tv_positive);
        Intent homeIntent = StartFlow.awaitHome(launcher, 30_000);
        assertNotNull(homeIntent);
        // A test state of WeChat present and an auth that succeeds, so the sign-in completes.
        WXAPIFactory.setTestState(true, true);
        WXAPIFactory.setTestAuthResult(BaseResp.ErrCode.ERR_OK);
        launcher.findViewById(R.id.btn_wx_login).performClick();
        // Building the WeChat entry page hands the auth result to the app.
        Robolectric.buildActivity(WXEntryActivity.class, StartFlow.awaitStart(app, WXEntryActivity.class, 2)).setup();
        StartFlow.until(() -> UserViewModel.getInstance().getPageListener() != null && UserViewModel.getInstance().getPageListener().hasWechat(), 10);
        // The missions tab's check-in brings 88 coins; the mine tab's refresh shows them.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup();
        StartFlow.pump(2_000);
        HomeActivity homePage = home.get();
        StartFlow.openTab(homePage, "drama_mission_list");
        // Opening the missions tab runs the check-in, whose reward page proves it was granted.
        StartFlow.awaitStart(homePage, SignInRewardActivity.class, 5);
        StartFlow.openTab(homePage, "QFQ_MINE");
        StartFlow.until(() -> "88".equals(balance(homePage)), 3);
        WithdrawActivity withdraw = open(home);
        assertTrue(StartFlow.texts(withdraw.getWindow().getDecorView()).endsWith("[88 ≈ 0.00元]"));
        // The options come first, then the button row as the last child.
        assertEquals("two options and the button", 3, options(withdraw).getChildCount());

        // 80 coins: covered. The withdrawal is made, the page closes, the mine tab shows the balance drop.
        choose(withdraw, 0);
        StartFlow.until(withdraw::isFinishing, 3);
        home.resume();
        // 88 − 80 leaves 8, shown once the resumed home refreshes the mine tab.
        StartFlow.until(() -> "8".equals(balance(homePage)), 3);

        // The withdrawal is recorded: today's 80-coin option is used up. 100 coins: not covered, the app refuses.
        withdraw = open(home);
        // The 80-coin option allows one a day, so only the 100-coin option is left, now at
        // position 0.
        assertEquals("one option and the button", 2, options(withdraw).getChildCount());
        choose(withdraw, 0);
        // 100 coins are more than the 8 left, so a toast refuses and the page stays open.
        assertEquals("[您的金币余额不足]", StartFlow.texts(ShadowToast.getLatestToast().getView()));
        assertFalse(withdraw.isFinishing());
    }

    private static String balance(HomeActivity home) {
        TextView total = home.findViewById(R.id.totalBeanTv);
        // Null until the mine tab's view exists, so a poll simply tries again.
        return total == null ? null : total.getText().toString();
    }

    /** The coin tab's options, then its withdraw button. */
    private static RecyclerView options(WithdrawActivity page) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CoinWithdrawFragment) {
                // Null when the page holds no coin tab.
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    /** Chooses the option at the position on the coin tab and taps the withdraw button. */
    private static void choose(WithdrawActivity page, int position) {
        RecyclerView options = options(page);
        options.getChildAt(position).performClick();
        // The last child is the button row.
        options.getChildAt(options.getChildCount() - 1).findViewById(R.id.btn_positive).performClick();
    }

    private WithdrawActivity open(ActivityController<HomeActivity> home) {
        home.get().openPageByName("DRAMA_WIDTH_DRAW");
        // The home is paused as the withdraw page covers it; resuming it later makes the mine tab
        // refresh the balance.
        home.pause();
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class, StartFlow.awaitStart(app, WithdrawActivity.class, 2)).setup().get();
        StartFlow.pump(1_500);
        return page;
    }
}
