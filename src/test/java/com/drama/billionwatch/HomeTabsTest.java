/*
 * Takes one start through privacy consent to a home intent, then builds a new home from that
 * intent for each tab family in the server's app config. Before each channel family the ad switch
 * or channel is changed and the stored bottom navigation cleared. Each home must list the family's
 * tabs in order, and each selected tab must show text that showsServersData finds in the same
 * server data the test edits in place.
 */
package com.drama.billionwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import analytics.AdHelper;
import app.ads.AdRefresher;
import app.common.TestServer;
import app.home.popup.HomeActivity;
import app.module2.AppConfigManager;
import app.pay.PlayletManager;
import app.support.AdSwitch;

/**
 * Every tab family the server can serve, from one start: the normal list (V1), then in review mode
 * each list of the app config's channelNavigationList, the first because it names the app's channel,
 * the others as the app's channel changes. Each tab resolves to its module and shows the server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    @SuppressWarnings("unchecked")
    public void eachServedTabFamilyOpensItsTabsWithTheServersData() throws Exception {
        Map<String, Object> data = server.get().data();
        Map<String, Object> appConfig = (Map<String, Object>) data.get("appConfig");
        List<Map<String, Object>> families = new ArrayList<>();
        families.add((Map<String, Object>) appConfig.get("bottomNavigationList"));
        // Index 0 is the bottom list and index 1 onward the channel lists in served order, so the
        // loop meets the bottom list before any channel list.
        families.addAll((List<Map<String, Object>>) appConfig.get("channelNavigationList"));
        ((List<String>) families.get(1).get("channel")).add(AdHelper.getSessionId());

        Activity launcher = StartFlow.launch().get();
        StartFlow.answerPrivacy(launcher, shadowOf(launcher).getNextStartedActivityForResult(), R.id.tv_positive);
        Intent homeIntent = StartFlow.awaitHome(launcher, 30_000);
        // A followed drama, for the follow tabs.
        PlayletManager.getInstance().setFollow("7001", true, null);

        for (Map<String, Object> family : families) {
            if (family.get("channel") != null) {
                // While the switch reads on, a channel family turns "ft" off and refreshes. Once
                // it is off, each later channel family sets the channel to its list's first name
                // instead, while the first counts on the session id added to its names.
                if (AdSwitch.isFeatureEnabled()) {
                    // Review mode: the app config's channel lists apply.
                    ((Map<String, Object>) data.get("adConfig")).put("ft", "0");
                    AdRefresher.refresh(launcher);
                    // Up to 100 pumps of 100 ms, about 10 s, stopping as soon as the switch reads
                    // off.
                    for (int i = 0; i < 100 && AdSwitch.isFeatureEnabled(); i++) {
                        StartFlow.pump(100);
                    }
                } else {
                    AdHelper.setChannel(((List<String>) family.get("channel")).get(0));
                }
                // The stored bottom navigation is cleared before the new home is built, the same
                // step StartTest takes before reading the review list.
                AppConfigManager.getInstance().setBottomNavigation(null);
            }
            ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup();
            StartFlow.pump(1_000);
            HomeActivity home = controller.get();
            List<Map<String, Object>> tabs = (List<Map<String, Object>>) family.get("list");
            // A wrong count fails before any tab is selected; a wrong name fails at its position,
            // before that tab is selected.
            assertEquals(tabs.size(), home.modulePager.getTabSize());
            for (int i = 0; i < tabs.size(); i++) {
                String name = (String) tabs.get(i).get("name");
                assertEquals(name, home.modulePager.getModule(i).getConfig().getName());
                home.modulePager.selectTabAt(i, true);
                String shown = "";
                // Polls up to 40 times with 200 ms pumps, about 8 s; shown is reassigned inside
                // the condition so the failure message carries the last texts read.
                for (int wait = 0; wait < 40 && !showsServersData(name, shown = StartFlow.texts(home.modulePager.getModule(i).getFragment().getView()), data); wait++) {
                    StartFlow.pump(200);
                }
                assertTrue(name + ": " + shown, showsServersData(name, shown, data));
            }
            controller.pause().stop().destroy();
        }
    }

    /** Whether a tab's texts show what the server serves for it (its settings rows for a settings tab). */
    @SuppressWarnings("unchecked")
    private static boolean showsServersData(String tab, String texts, Map<String, Object> data) {
        // StartFlow.texts wraps each visible non-empty text view in brackets, so each check
        // matches one whole view's text; a first mission with maxReward 500 must show a view
        // reading "最高500".
        switch (tab) {
            case "drama_mission_list":
                return texts.contains("[最高" + ((List<Map<String, Object>>) data.get("missions")).get(0).get("maxReward") + "]");
            case "QFQ_MINE":
                return texts.contains("[" + ((List<Map<String, Object>>) ((Map<String, Object>) data.get("otherTabs")).get("usercenter")).get(0).get("title") + "]");
            case "QFQ_SETTING":
            case "withDraw_setting":
            case "QFQ_SETTING_V2":
            case "UserCenter4Membership":
                return texts.contains("[联系客服]");
            // Any other tab passes if any served drama's title fills a view; an empty dramas list
            // gives false.
            default:
                for (Map<String, Object> drama : (List<Map<String, Object>>) data.get("dramas")) {
                    if (texts.contains("[" + drama.get("title") + "]")) {
                        return true;
                    }
                }
                return false;
        }
    }
}
