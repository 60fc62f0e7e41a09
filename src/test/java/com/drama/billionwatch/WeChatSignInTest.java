/*
 * Each test first takes the launcher through consent until home opens, after which the tests
 * expect the device to be signed in as user 10001. They then read the user, press the launch
 * page's WeChat button under the WeChat SDK's test switches and answer through the app's entry
 * activity. The last test instead signs out with logout(app, true) and checks that the page this
 * opens keeps the user out.
 */
package com.drama.billionwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.drama.billionwatch.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.client.core.login.LoginSdkManager;
import app.common.TestServer;
import app.user.UserBindInfo;
import app.user.UserViewModel;
import state.LoginController;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** Sign-in: the device's own at start, WeChat from the launch page's button, and a closed account. */
@RunWith(RobolectricTestRunner.class)
public class WeChatSignInTest {

    @Rule
    public final TestServer server = new TestServer();

    /**
     * The Robolectric application, used for the started-activity and broadcast records and the
     * preference reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theUsersIdAndNameSurviveTheUserInfoRefresh() throws Exception {
        start();
        // The name is polled for because it may come after the start; the id and name are then
        // checked together.
        assertTrue(until(() -> user().userName != null));
        assertEquals("10001", user().userId);
        assertEquals("用户10001", user().userName);
    }

    @Test
    public void weChatSignInNotInstalledOrCancelledKeepsTheDeviceApprovedSignsInWithTheServersUser() throws Exception {
        Activity launcher = start();
        View weChat = launcher.findViewById(R.id.btn_wx_login);
        // With both test flags false, the click must start no activity and leave the login status
        // at 3.
        WXAPIFactory.setTestState(false, false);
        weChat.performClick();
        assertNull("no WeChat to ask", shadowOf(app).getNextStartedActivity());
        assertEquals(3, LoginSdkManager.getInstance().getLoginStatus());

        WXAPIFactory.setTestState(true, true);
        // The same status 3 is expected after a cancelled answer, with no open id kept, no sign-in
        // and the device's user still 10001.
        WXAPIFactory.setTestAuthResult(BaseResp.ErrCode.ERR_USER_CANCEL);
        weChat.performClick();
        answerFromWeChat();
        assertEquals("the WeChat sign-in failed", 3, LoginSdkManager.getInstance().getLoginStatus());
        assertEquals("", QfqPreferencesUtil.getString(app, "login_wx_openid", ""));
        assertFalse(LoginController.getInstance().isLoggedIn());
        assertEquals("10001", user().userId);

        WXAPIFactory.setTestAuthResult(BaseResp.ErrCode.ERR_OK);
        weChat.performClick();
        answerFromWeChat();
        // On ERR_OK, sign-in and the WeChat binding are polled for; the user id must still be
        // 10001 afterwards.
        assertTrue(until(() -> LoginController.getInstance().isLoggedIn() && user().hasWechat()));
        assertTrue(QfqPreferencesUtil.getString(app, "login_wx_openid", "").startsWith("o"));
        assertEquals("10001", user().userId);
        assertEquals("微信用户", user().nickname);
    }

    @Test
    public void aClosedAccountIsKeptOutByTheLaunchPage() throws Exception {
        start();
        // logout(app, true) starts a page from the application; the test builds whatever class
        // that intent names.
        LoginSdkManager.getInstance().logout(app, true);
        Intent opened = shadowOf(app).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName())
                .asSubclass(Activity.class), opened).setup().get();
        assertNull("the device is not signed in again", StartFlow.awaitHome(page, 3_000));
        View weChat = page.findViewById(R.id.btn_wx_login);
        assertEquals(View.VISIBLE, weChat.getVisibility());

        WXAPIFactory.setTestState(true, true);
        WXAPIFactory.setTestAuthResult(BaseResp.ErrCode.ERR_OK);
        weChat.performClick();
        // Even with the test switches set for success, the click only shows the qfq_logout string
        // as a toast.
        assertEquals(app.getString(R.string.qfq_logout), ShadowToast.getTextOfLatestToast());
        assertNull("WeChat is not asked", shadowOf(app).getNextStartedActivity());
    }

    /** First start: consent, the device signs in, home opens. */
    private static Activity start() throws Exception {
        Activity launcher = StartFlow.launch().get();
        StartFlow.answerPrivacy(launcher, shadowOf(launcher).getNextStartedActivityForResult(), R.id.tv_positive);
        assertNotNull(StartFlow.awaitHome(launcher, 30_000));
        return launcher;
    }

    /** WeChat hands its answer to the app's entry activity, which the system starts. */
    private void answerFromWeChat() {
        // The answer must be the next started activity and name WXEntryActivity; setting that
        // activity up lets it handle the test's auth result.
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
    }

    private static UserBindInfo user() {
        // Read afresh on every call, so the polls see whichever object the view model holds at
        // that moment.
        return UserViewModel.getInstance().getPageListener();
    }

    private static boolean until(BooleanSupplier condition) {
        // Up to 100 pumps of 100 ms, about 10 s; unlike StartFlow.until it returns the last check
        // instead of throwing, so callers assert the result.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            StartFlow.pump(100);
        }
        return condition.getAsBoolean();
    }
}
