/*
 * Drives the check-in strip on the home page's missions tab under Robolectric, against the server
 * the rule starts. The test opens the home page twice in one run. The first opening must start the
 * reward page with 88 coins and redraw the strip with day 1 done. The second must show the same
 * strip without starting the reward page, and the fetched coin count must then read 88, so the day
 * was counted once.
 */
package app.checkin2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.common.TestServer;
import app.drama.module.mission.ui.SignInRewardActivity;
import app.home.popup.HomeActivity;
import app.user.UserViewModel;
import com.drama.billionwatch.StartFlow;

/** The 7-day check-in strip on the missions tab: it checks in once a day and shows the day. */
@RunWith(RobolectricTestRunner.class)
public class CheckInViewTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void theStripChecksInOnceADayAndShowsTheDay() throws Exception {
        Intent homeIntent = StartFlow.consentToHome();
        assertNotNull(homeIntent);

        // The first visit of the day checks in: day 1's coins, then day 1 shows done.
        ActivityController<HomeActivity> first = openMissions(homeIntent);
        Intent reward = StartFlow.awaitStart(first.get(), SignInRewardActivity.class, 5);
        assertEquals(88, reward.getIntExtra("rewardCoin", 0));
        // The strip's texts come back bracketed in view order, and the prefix pins the title, day
        // 1's label, then 108 and day 2's label.
        assertTrue(StartFlow.texts(strip(first.get())).startsWith("[Daily check-in][1天][108][2天]"));
        first.pause().stop().destroy();

        // The next visit that day shows day 1 done and checks in no more.
        ActivityController<HomeActivity> again = openMissions(homeIntent);
        StartFlow.pump(1_000);
        assertTrue(StartFlow.texts(strip(again.get())).startsWith("[Daily check-in][1天][108][2天]"));
        // Drains every activity the second page started, so a reward page anywhere in that queue
        // still fails the check.
        for (Intent next; (next = shadowOf(again.get()).getNextStartedActivity()) != null; ) {
            assertNotEquals(SignInRewardActivity.class.getName(), next.getComponent().getClassName());
        }
        UserViewModel.getInstance().fetchData();
        // Refetching the user data and waiting for 88 shows that the account holds a single
        // check-in's coins, not two.
        StartFlow.until(() -> UserViewModel.getInstance().getCoin() == 88, 2);
    }

    private static ActivityController<HomeActivity> openMissions(Intent homeIntent) {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup();
        StartFlow.pump(2_000);
        StartFlow.openTab(controller.get(), "drama_mission_list");
        return controller;
    }

    private static CheckInView strip(Activity page) {
        return strip(page.getWindow().getDecorView());
    }

    /**
     * Depth-first search from the window's root view. It returns the first CheckInView found, or
     * null when none is in the tree.
     */
    private static CheckInView strip(View view) {
        if (view instanceof CheckInView) {
            return (CheckInView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckInView found = strip(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
