package com.drama.billionwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.common.TestServer;
import app.drama.popup.DramaGuideActivity;
import app.home.popup.HomeActivity;
import app.member.MembershipPackageListActivity;

/**
 * The home page of the normal tab list: its start-up popups, the welfare tab's red dot, a pull on a
 * home list, and the mine tab's settings rows and welfare card.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void homeOffersItsPopupsDotsAPullRefreshAndTheMineTabsRowsAndCard() throws Exception {
        Intent homeIntent = StartFlow.consentToHome();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup();
        StartFlow.pump(2_000);
        HomeActivity home = controller.get();

        // A new user, no member and nothing watched: the VIP offer and the recommended drama come.
        List<String> started = new ArrayList<>();
        // Every page home started by itself is collected; only that both offers are among them is
        // checked, not their order.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(MembershipPackageListActivity.class.getName()));
        assertTrue(started.toString(), started.contains(DramaGuideActivity.class.getName()));

        // The welfare tab's red dot shows once the window has focus and goes when the tab is opened.
        controller.windowFocusChanged(true);
        int welfare = tabIndex(home, "drama_mission_list");
        // The dot is looked up inside the welfare tab's own view, at the index found by name.
        View dot = home.modulePager.getChildAt(welfare).findViewById(R.id.view_dot);
        assertEquals(View.VISIBLE, dot.getVisibility());
        home.modulePager.selectTabAt(welfare, true);
        assertEquals(View.GONE, dot.getVisibility());

        // A finger pull on the follow list asks the server again.
        int follow = tabIndex(home, "DRAMA_FOLLOW_V3_4_CSJ");
        home.modulePager.selectTabAt(follow, true);
        StartFlow.pump(1_000);
        // Counted before the pull: selecting the tab already asked the server, so the pull must
        // add exactly one request.
        int asked = server.get().served("playlet/binge-watch-list");
        assertTrue(asked > 0);
        // The pull goes to the follow fragment's refresh layout, not to the pager.
        pull(home.modulePager.getModule(follow).getFragment().getView().findViewById(R.id.refreshLayout));
        StartFlow.pump(1_000);
        assertEquals(asked + 1, server.get().served("playlet/binge-watch-list"));

        // The mine tab lists its settings rows; its welfare card opens the missions tab.
        home.modulePager.selectTabAt(tabIndex(home, "QFQ_MINE"), true);
        StartFlow.pump(1_500);
        View mine = home.modulePager.getModule(tabIndex(home, "QFQ_MINE")).getFragment().getView();
        String texts = StartFlow.texts(mine);
        // texts brackets each text, so "[...]" matches a whole row title, not part of one.
        assertTrue(texts, texts.contains("[联系客服]") && texts.contains("[隐私政策]"));
        View card = findText(mine, "每日福利");
        // The card's title holds no click listener; parents are climbed up to the one that does,
        // and the loop fails at the top of the tree if none has one.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        StartFlow.pump(500);
        // The card's click moves the pager to the welfare tab found earlier.
        assertEquals(welfare, home.modulePager.getCurPageIndex());
    }

    /**
     * Tabs are found by their module config's name; a missing name throws, so a renamed tab fails
     * here and not later.
     */
    private static int tabIndex(HomeActivity home, String name) {
        for (int i = 0; i < home.modulePager.getTabSize(); i++) {
            if (name.equals(home.modulePager.getModule(i).getConfig().getName())) {
                return i;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    /** A finger drawn down the view from its top. */
    private static void pull(View view) {
        // All events share one down time and their event times rise with y; the finger goes from y
        // 20 to 300, a 280-pixel drag in moves of 60.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 60; y <= 300; y += 60) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    /**
     * Depth-first, first exact match of the whole text; null when no view in the tree has it.
     */
    private static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
