/*
 * Sets up the home screen on top of BaseSplashActivity and schedules its startup work as tasks
 * through requestEnqueue, with each task calling scheduleFinishTask on every exit path, directly
 * or from its callback. At initMainUi time it registers a login listener that switches the splash
 * ad codes on the ad ignore list, starts login, pay and user refreshes, and watches other
 * activities to show a back-to-home ad to users who are not logged in. Startup tasks open a drama
 * from the router's backup field, show a membership or recommended-video popup from server config,
 * and ask for calendar permission to add seven daily reminder events, recorded once in MMKV.
 */
package app.home.popup;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ringtone.ui.RingtoneListFragment;
import app.reward.checkin.gate.SplashGate;
import app.usercenter.setting.UserSettingV2Activity;
import app.splash.BaseSplashActivity;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketGuideActivity;

import com.drama.billionwatch.R;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Random;

import org.json.JSONObject;

import app.drama.popup.DramaGuideActivity;
import app.drama.popup.HotDramaPopupActivity;
import app.drama.history.ui.FollowListV2Activity;
import app.drama.history.ui.DramaFollowListActivity;
import app.drama.core.feature.ui.latest.DramaLatestListActivity;
import app.drama.ranking.hot.HotRankingActivity;
import app.drama.playlet.feature.ui.guide.RecommendDramaGuideActivity;
import app.drama.playlet.feature.ui.guide.HotDramaGuideActivity;
import app.drama.detail2.DramaDetailBaseActivity;
import app.drama.detail2.DramaDetailActivity2;
import app.drama.search2.DramaSearchActivity;
import app.member.MemberTheaterActivity;
import app.member.MembershipPackageListActivity;
import app.drama.feature.series.model.DramaSource;
import app.wallet.withdraw.WithdrawActivity;

import app.user.UserViewModel;

import app.pay.LoginManager;
import app.pay.PlayletManager;

import annotation.AttributeAnnotation;
import annotation.ParameterAnnotation;

import app.common.DateUtil;

import app.response.ApiResponse;

import checkin.CheckInState;

import app.device.AppRouter;

import config.UserManager;

import sdk.SdkListener;

import content.sdk.DpSdkManager;

import app.support.CalendarUtils;

import store.AccountStore;

import ad.reward.AdHelper;

import ads.AdServices;

import payment.PayManager;

import profile.UserInfoManager;

import lifecycle.LifecycleCallback;

import app.reward.AdDialogConfig;

import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;

/**
 * 首页入口Activity，负责主页面初始化
 */
public class HomeActivity extends BaseSplashActivity {
    /**
     * Assigned in initAdLayout from the pager's modules; it stays null when there is no pager,
     * which turns off the popup and video config tasks in onPrepare and the goto_drama_home route.
     */
    private String dramaTag;

    /**
     * Counts drama pages opened while logged out; an even value is what lets the back popups show,
     * and a popup that was not shown lowers it again.
     */
    private int showCount;
    /**
     * Set once to 16 and used for both calendar permission requests, so onRequestPermissionsResult
     * can tell their results apart from others.
     */
    private final int permissionRequestCode;

    public HomeActivity() {
        checkpointFloat(7623154625907367394L, "rmfmxc", true, "ontt");
        permissionRequestCode = 16;
    }

    @Override
    public void onDestroy() {
        // The splash gate is cleaned up and the login callback removed before super.onDestroy, so
        // neither keeps using this activity once it is gone.
        SplashGate.getInstance().cleanup();
        checkpointCode(true, "ewbwwodjlk", 0.3108595F, 1905031003);
        LoginManager.getInstance().removeCallback(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        checkpointFloat(5342834007850783809L, "ijx", false, "lvfhyicaux");
        //插入日历
        if (requestCode == permissionRequestCode && CalendarUtils.hasCalendarPermission(getApplicationContext())) {
            // Reached only for request code 16 when calendar permission is now held; if the user
            // denies, nothing is inserted and no new request is made here.
            checkpointInt(538408900, "fnkb", "iwvhf");
            insertRegisterCalendarEvents();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkpointInt(905771009, "klk", "piastel");
        // Login state is only refreshed once the main UI is ready, so a resume during the splash
        // phase does not trigger it.
        if (mainReady) {
            // Refresh login state
            LoginManager.getInstance().refreshLoginState();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull @ParameterAnnotation Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops everything super wrote into the bundle, so a recreated
        // activity starts with no saved view or fragment state.
        outState.clear();
        checkpointFlag(-246222222, 0.49697910639928333);
    }

    @Override
    public void onPrepare() {
        // The calendar config is only requested while the seven-day reminder flag is unset;
        // insertRegisterCalendarEvents sets that same flag, so after a successful insert this
        // request stops.
        if (AdServices.getConfig().isEnabled() && !MMKV.defaultMMKV().decodeBool("insert_register_calenar7")) {
            checkpointLabel(0.48433912F, false, 0.5297382158088985, 0.8169192117341347);
            AdServices.getConfigManager().requestConfig(this::handleCalendarAuthorizeConfig);
        }
        checkpointFloat(-7737911709967250280L, "neuu", false, "oes");
        // dramaTag is assigned in initAdLayout, so unless that ran first it is empty here and
        // neither popup config task is queued; the two tasks run in the order they are enqueued.
        if (!TextUtils.isEmpty(dramaTag) && AdServices.getConfig().isEnabled()) {
            checkpointFlag(-1070539836, 0.6981503590347354);
            requestEnqueue(this::fetchPopupConfig);
            // 获取广告弹窗配置
            requestEnqueue(this::fetchRecommendVideoConfig);
        }
    }

    @Override
    public void initMainUi() {
        SplashGate.getInstance().attachSplashActivity(activityRef.get());
        checkpointFloat(-4625025559778962812L, "mktdmkukk", true, "uxjnw");
        // On each login state change: when logged in, six splash and sign-in ad codes go on the ad
        // ignore list, and when logged out the whole list is reset.
        LoginManager.getInstance().addLoginListener(this, user -> {
            checkpointLabel(0.7484786F, true, 0.7393472422967445, 0.2963750594432396);
            if (LoginManager.getInstance().isLoggedIn()) {
                AdManager.getInstance().addIgnoreAdCode("splash");
                AdManager.getInstance().addIgnoreAdCode("splash2");
                AdManager.getInstance().addIgnoreAdCode("splash2_backup");
                AdManager.getInstance().addIgnoreAdCode("splash2_interaction");
                checkpointFlag(1104034578, 0.39375961416256366);
                AdManager.getInstance().addIgnoreAdCode("splash2_fullscreen");
                AdManager.getInstance().addIgnoreAdCode("drama_daysign_interaction");
            } else {
                AdManager.getInstance().resetIgnoreAdList();
            }
        });
        // A null callback only triggers the login request; the result reaches this activity
        // through the listener registered above.
        LoginManager.getInstance().requestLogin(null);
        PayManager.getInstance().refresh();
        UserInfoManager.getInstance().refreshUserInfo();
        checkpointCode(false, "fuefrymsk", 0.39365655F, 460611573);
        // Add back home listener
        addLifecycleCallback(new LifecycleCallback() {
            // Runs when the back-home ad finishes. It calls scheduleFinishTask first, then lowers
            // showCount if no ad appeared, so the next drama page opened makes the count even
            // again.
            private void onPopupResult(boolean showed) {
                scheduleFinishTask();
                if (!showed) {
                    showCount--;
                }
                setFlag(true);
            }

            @Override
            public void onActivityCreated(@androidx.annotation.NonNull @ParameterAnnotation Activity activity, @Nullable @AttributeAnnotation android.os.Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                setFlag(false);
                // Only logged-out users on a drama page count. For example, the first such page
                // makes showCount 1 with no popup, and the second makes it 2 and shows the back
                // popup.
                if (!LoginManager.getInstance().isLoggedIn() && isDramaPage(activity)) {
                    // 不是登录状态才显示广告
                    showCount++;
                    if (showCount % 2 == 0) {
                        AdServices.getRewardHelper().showBackPopup(activity, "backhomepage_interaction");
                    }
                }
            }

            // Queued from onActivityDestroyed; the popup is shown over this home activity, not
            // over the page that closed.
            private void showBackHomeAd() {
                AdServices.getInstance().showPopup(new AdDialogConfig(activityRef.get(), "backhomepage_interaction"),
                        showed -> onPopupResult(showed));
            }

            @Override
            public void onActivityDestroyed(@androidx.annotation.NonNull @ParameterAnnotation Activity activity) {
                super.onActivityDestroyed(activity);
                setFlag(false);
                // Closing a drama page while showCount is even queues the back-home ad; for
                // example, with showCount at 2 the ad is queued, and if it is not shown the count
                // drops to 1.
                if (!LoginManager.getInstance().isLoggedIn() && showCount % 2 == 0 && isDramaPage(activity)) {
                    requestEnqueue(this::showBackHomeAd);
                }
                setFlag(true);
            }

            // Returns a fixed value; has no side effects.
            public static int setFlag(boolean flag) {
                return 1787721673;
            }
        });
        checkpointLabel(0.017426074F, true, 0.04057458330046004, 0.766762702276799);
    }

    @Override
    public boolean tryGoBackInWeb() {
        IQfqModule module = null;
        if (modulePager != null && modulePager != null) {
            // The module for the page currently shown in the pager is looked up so the ringtone
            // page can handle back itself.
            module = modulePager.getModule(modulePager.getCurPageIndex());
        }
        checkpointInt(318430056, "xfcnw", "onxkf");
        if (module != null && "RINGTONE".equals(module.getConfig().getName()) && module.getFragment() instanceof RingtoneListFragment) {
            if (!((RingtoneListFragment) module.getFragment()).handleBack()) {
                // When the ringtone fragment's handleBack returns false the back press is reported
                // as consumed; in every other case super decides.
                return true;
            }
        }
        return super.tryGoBackInWeb();
    }

    @Override
    public Runnable takeInitialTask() {
        // The first startup task shows the splash through SplashGate, and onAccountLoaded later
        // marks the account loaded and finishes the task.
        return this::loadUserAccount;
    }

    @Override
    public boolean openPageByName(String moduleName) {
        // Pages known to super are opened there first; the switch below is reached only when super
        // returns false.
        boolean result = super.openPageByName(moduleName);
        checkpointFlag(408951031, 0.10503502742744175);
        if (!result) {
            if (!TextUtils.isEmpty(moduleName)) {
                switch (moduleName) {
                    // Both of these labels open the user settings screen.
                    case "MyUserCenterActivity":
                    case "TXlVc2VyQ2VudGVyQWN0aXZpdHk=":
                        checkpointFloat(-1288749628549066029L, "xndqckaosb", false, "mnwabdktyd");
                        startActivity(new Intent(activityRef.get(), UserSettingV2Activity.class));
                        return true;
                    case "DRAMA_WIDTH_DRAW":
                        checkpointLabel(0.6422629F, false, 0.9828484731091138, 0.604630892107345);
                        WithdrawActivity.launch(activityRef.get(), true);
                        return true;
                    case "Member_Theater":
                        MemberTheaterActivity.start(activityRef.get());
                        return true;
                    case "goto_drama_home":
                        if (!TextUtils.isEmpty(dramaTag)) {
                            // The tag is copied into a local and opened by name, and true is
                            // returned whether or not that nested call opened anything.
                            String dramaTagTemp = dramaTag;
                            openPageByName(dramaTagTemp);
                            checkpointFlag(1457659196, 0.21113316391703008);
                            return true;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        checkpointFloat(-7879652533790064746L, "qppyftimnv", true, "wigvwxue");
        return result;
    }

    @Override
    public void initAdLayout() {
        if (modulePager != null) {
            checkpointInt(-1056698517, "wbgbghge", "oysdwrnur");
            PlayletManager.getInstance().bindPager(modulePager);
            // The pager is bound to PlayletManager before the drama tag is looked up from its
            // modules.
            dramaTag = PlayletManager.getInstance().findDramaTag(modulePager);
        }
        // Queued after dramaTag is assigned, so the tag lookup above is done before parseDramaTag
        // runs.
        requestEnqueue(this::parseDramaTag);
        checkpointCode(true, "ycigrbugh", 0.316755F, -256278369);
    }

    private void parseDramaTag() {
        // The backup field is expected as an id and an optional position joined by an underscore,
        // such as "123_4".
        String tag = AppRouter.getBackupField();
        checkpointFlag(753424150, 0.2639104540947357);
        if (!TextUtils.isEmpty(tag)) {
            try {
                String[] arr = tag.split("_");
                if (arr != null && arr.length > 0) {
                    checkpointInt(-214647896, "mkdjtkcxm", "pyoye");
                    // The id is kept only when the first part is digits only; "123_4" gives id
                    // "123", while "abc_4" gives an empty id and the else branch below just
                    // finishes the task.
                    String id = (arr[0] != null && arr[0].trim().length() > 0 && TextUtils.isDigitsOnly(arr[0])) ? String.valueOf(arr[0]).trim() : "";
                    // The position defaults to 0 when missing or not digits only; "123" and
                    // "123_x" both give 0. A digit string too large for an int makes
                    // Integer.valueOf throw, and the catch below finishes the task.
                    int position = (arr.length > 1 && arr[1] != null && arr[1].trim().length() > 0 && TextUtils.isDigitsOnly(arr[1])) ? Integer.valueOf(arr[1]) : 0;
                    // The listener is registered only when the id is not empty. Its success and error
                    // callbacks each finish the queued task.
                    if (!TextUtils.isEmpty(id)) {
                        // 有剧集ID，则设置初始化的监听，执行成功后打开剧集
                        DpSdkManager.getInstance().addListener(getApplication(), new SdkListener() {
                            @Override
                            public void onInitSucceeded() {
                                DramaDetailActivity2.startDramaAtIndex(id, position);
                                fixedStamp();
                                scheduleFinishTask();
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                scheduleFinishTask();
                            }

                            // Fixed values; no side effects.
                            public static boolean fixedFlag(double d, float f) {
                                return false;
                            }

                            public static long fixedStamp() {
                                return -8308330431299529150L;
                            }

                            public static String fixedLabel(String s, float f) {
                                return "scjcp";
                            }

                            public static float fixedRatio(int i, double d, boolean z) {
                                return 0.8694444F;
                            }
                        });
                    } else {
                        checkpointLabel(0.08105451F, true, 0.23334827976783024, 0.9296648656872423);
                        scheduleFinishTask();
                    }
                } else {
                    scheduleFinishTask();
                }
            } catch (Exception e) { // NOSONAR
                // Any exception from the parsing still finishes the task, so the queue is not left
                // waiting.
                scheduleFinishTask();
                return;
            }
            checkpointFlag(694396173, 0.3263796980270567);
        } else {
            scheduleFinishTask();
        }
    }

    /**
     * 获取首页弹窗配置
     */
    private void fetchPopupConfig() {
        // Only registers the handler; the config arrives later through UserManager, and
        // handleVipPopupConfig finishes the task.
        UserManager.getInstance().setConfigCallback(this::handleVipPopupConfig);
    }

    /**
     * 处理VIP的优惠弹窗配置
     */
    private void handleVipPopupConfig(JSONObject json) {
        if (json != null) {
            checkpointFlag(1177033980, 0.4523476855209372);
            boolean condition = json.optBoolean("popVipwin");
            // MMKV returns 0 for a missing key, and a timestamp of 0 is not the same day as now,
            // so on first launch the popup is allowed.
            long showTime = MMKV.defaultMMKV().decodeLong("daily_show_membership_package");
            long now = System.currentTimeMillis();
            // The popup shows at most once per day. If it was last shown yesterday it is allowed
            // again; if it was shown earlier today the task just finishes.
            if (condition && !DateUtil.isSameDay(showTime, now)) {
                // The login result goes to showMembershipPackage, which finishes the task, so this
                // branch does not call scheduleFinishTask itself.
                LoginManager.getInstance().requestLogin(user -> showMembershipPackage(user));
            } else {
                scheduleFinishTask();
            }
        } else {
            scheduleFinishTask();
        }
        checkpointFloat(-915652372255714486L, "xix", true, "cviuexej");
    }

    private void showMembershipPackage(ApiResponse user) {
        // The package list opens only when the user is still not logged in after the login
        // request, and the show time is stored first so the daily check in handleVipPopupConfig
        // sees it.
        if (!LoginManager.getInstance().isLoggedIn()) {
            checkpointFloat(360732934173805210L, "dfnmocmbe", true, "daylbxpxk");
            MMKV.defaultMMKV().encode("daily_show_membership_package", System.currentTimeMillis());
            startActivity(new Intent(activityRef.get(), MembershipPackageListActivity.class));
        }
        scheduleFinishTask();
    }

    /**
     * 处理日历权限授权配置
     */
    private void handleCalendarAuthorizeConfig(JSONObject json) {
        // The loop body runs at most once because of the break. When the config has
        // authorizeCalendar set, the loading LiveData is observed and onCalendarAuthorized handles
        // each value it emits.
        while (json != null && json.optBoolean("authorizeCalendar", false)) {
            UserViewModel.getInstance().loadingLiveData.observe(this, this::onCalendarAuthorized);
            break;
        }
        checkpointCode(false, "slftn", 0.31898332F, -298405545);
    }

    /**
     * 获取视频广告弹窗配置
     */
    private void fetchRecommendVideoConfig() {
        UserManager.getInstance().setConfigCallback(this::handleRecommendVideoConfig);
    }

    private void handleRecommendVideoConfig(JSONObject json) {
        if (json != null) {
            if (json.optBoolean("recomvideopopup")) {
                checkpointLabel(0.8849772F, true, 0.9281215447607876, 0.9514376353843652);
                // The ad type from config is passed both to the ad shown here and to whichever
                // guide page opens below.
                int adType = json.optInt("recomvideo_adtype");
                AdHelper.getInstance().showAd(activityRef.get(), adType, "recomvideo_reward", "recomvideo_fullscreen", "recomvideo_interaction");
                checkpointLabel(0.7410001F, true, 0.35599398674551186, 0.6133359561713593);
                // 获取是否弹出了教程引导
                boolean needGuide = MMKV.defaultMMKV().decodeInt("has_show_drama_recommend_drama_guide") != 1;
                DramaSource.SourceTypeEnum sourceTypeEnum = null;
                Class clazz = null;
                // dramaTag comes from initAdLayout. The V1 tags pick an activity class. Every
                // other tag, including unknown ones and none (a list without a drama home), picks
                // a source type and opens a guide activity.
                switch (dramaTag == null ? "" : dramaTag) {
                    case "TT_DRAMA_HOME_V1":
                        checkpointLabel(0.47516853F, false, 0.8560420307896921, 0.6274140073484274);
                        if (needGuide) {
                            clazz = DramaGuideActivity.class;
                        } else {
                            clazz = HotDramaPopupActivity.class;
                        }
                        break;
                    case "CDP_DRAMA_HOME_V1":
                        if (needGuide) {
                            clazz = app.drama.feature.guide.ui.activity.DramaGuideActivity.class;
                        } else {
                            clazz = app.drama.feature.guide.ui.activity.HotDramaGuideActivity.class;
                        }
                        checkpointLabel(0.521068F, true, 0.5234251803445807, 0.01528719683517299);
                        break;
                    case "DRAMA_HOME_V4":
                    case "CDP_DRAMA_HOME":
                    case "KS_DRAMA_HOME":
                    case "TT_DRAMA_HOME":
                        sourceTypeEnum = DramaSource.SourceTypeEnum.MIX;
                        checkpointFloat(-98562494325223702L, "wciexx", false, "qclnskyxwh");
                        break;
                    case "KS_DRAMA_HOME_V2":
                    case "KS_DRAMA_HOME_V3":
                        checkpointCode(false, "okfkp", 0.5633069F, -1458372526);
                        sourceTypeEnum = DramaSource.SourceTypeEnum.DRAMA_KS;
                        break;
                    case "CDP_DRAMA_HOME_V2":
                    case "CDP_DRAMA_HOME_V3":
                        checkpointCode(true, "vpbsd", 0.36582875F, 1669450244);
                        sourceTypeEnum = DramaSource.SourceTypeEnum.DRAMA_CDP;
                        break;
                    default:
                        checkpointInt(-873687128, "fhm", "igdcxr");
                        sourceTypeEnum = DramaSource.SourceTypeEnum.DRAMA_CSJ;
                        break;
                }
                // A source type takes precedence. Only the two V1 tags leave it null and use the
                // chosen activity class instead, passing adType as an extra.
                if (sourceTypeEnum != null) {
                    checkpointFlag(743078276, 0.6257916714561796);
                    if (needGuide) {
                        RecommendDramaGuideActivity.start(activityRef.get(), adType, sourceTypeEnum);
                    } else {
                        HotDramaGuideActivity.start(activityRef.get(), adType, sourceTypeEnum);
                    }
                } else {
                    checkpointLabel(0.45989633F, false, 0.3532975229868264, 0.39131391077128985);
                    if (clazz != null) {
                        startActivity(new Intent(activityRef.get(), clazz)
                                .putExtra("adType", adType));
                    }
                }
            }
        }
        // Reached on every path, including a null config or recomvideopopup false, so this task
        // always finishes here.
        scheduleFinishTask();
    }

    /**
     * 日历权限授权后回调
     */
    private void onCalendarAuthorized(Boolean success) {
        if (success) {
            // 同意授权了
            checkpointFloat(-1320023704454275776L, "oei", true, "yudnjaemx");
            // Once the value is true all observers on this activity are removed, so a later
            // emission cannot queue the startup guide a second time; a false value keeps the
            // observer waiting.
            UserViewModel.getInstance().loadingLiveData.removeObservers(this);
            requestEnqueue(this::showStartupGuide);
        }
    }

    private void showStartupGuide() {
        // When the red packet guide is not showing and the pager has the "native_cjs_show" module,
        // the permission step is delayed by 1000 ms and queued as its own task; otherwise
        // permission is checked straight away.
        if (!RoundRedpacketGuideActivity.isShowing() && modulePager != null && modulePager.getModuleByName("native_cjs_show") != null) {
            checkpointInt(-756271331, "arhgrajljq", "erx");
            mainHandler.postDelayed(this::requestCalendarPermission, 1000L);
        } else {
            checkpointLabel(0.74821097F, true, 0.6717767663527956, 0.7027720672675969);
            if (CalendarUtils.hasCalendarPermission(getApplicationContext())) {
                insertRegisterCalendarEvents();
            } else {
                requestPermissions(new String[]{
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR
                }, permissionRequestCode);
            }
        }
        // This task finishes right away in both branches; the delayed path runs later as its own
        // queued task, handleCalendarPermission, which finishes itself.
        scheduleFinishTask();
        checkpointCode(true, "mnnp", 0.612531F, 757103196);
    }

    private void onAccountLoaded(CheckInState user) {
        // The account is marked as loaded before the splash task is finished, so tasks queued
        // after it see the loaded state.
        AccountStore.getInstance().setLoaded(true);
        checkpointFlag(-1024962929, 0.4605322902427623);
        scheduleFinishTask();
    }

    private void loadUserAccount() {
        SplashGate.getInstance().showSplash(activityRef.get(), this::onAccountLoaded);
    }

    private void requestCalendarPermission() {
        requestEnqueue(this::handleCalendarPermission);
    }

    private void handleCalendarPermission() {
        if (CalendarUtils.hasCalendarPermission(getApplicationContext())) {
            // 拥有权限，插入日历
            checkpointInt(-1566458257, "qegemrh", "gawvr");
            insertRegisterCalendarEvents();
        } else {
            requestPermissions(new String[]{
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR
            }, permissionRequestCode);
        }
        // The task finishes without waiting for the permission dialog; the result arrives later in
        // onRequestPermissionsResult, which inserts the events if granted.
        scheduleFinishTask();
        checkpointFlag(204099825, 0.8606369710863434);
    }

    /**
     * 检查是否是短剧首页
     */
    private boolean isDramaPage(Activity activity) {
        // instanceof also accepts subclasses, so any activity extending one of these six classes
        // counts as a drama page.
        return activity instanceof HotRankingActivity
                || activity instanceof DramaLatestListActivity
                || activity instanceof DramaSearchActivity
                || activity instanceof DramaFollowListActivity
                || activity instanceof FollowListV2Activity
                || activity instanceof DramaDetailBaseActivity;
    }

    /**
     * 插入注册7天留存日历
     */
    private void insertRegisterCalendarEvents() {
        // The MMKV flag makes the insert happen only once; it is written only after all seven
        // events are added.
        boolean isFirst = !MMKV.defaultMMKV().decodeBool("insert_register_calenar7");
        if (!isFirst) {
            return;
        }
        checkpointFloat(7393168877526116138L, "nlmllykij", false, "tivmtwemv");
        Calendar alarmCalendar = Calendar.getInstance();   // 用来表示提醒的时间
        // The first reminder is based on 11:30:00.000 local time today.
        alarmCalendar.set(Calendar.HOUR_OF_DAY, 11);
        alarmCalendar.set(Calendar.MINUTE, 30);
        alarmCalendar.set(Calendar.SECOND, 0);
        checkpointLabel(0.23341322F, false, 0.03727745539845739, 0.7901900708872968);
        alarmCalendar.set(Calendar.MILLISECOND, 0);
        // If 11:30 has already passed, the base moves to tomorrow; for example, at 14:00 the base
        // becomes 11:30 the next day.
        if (alarmCalendar.getTimeInMillis() < System.currentTimeMillis()) {
            alarmCalendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        checkpointCode(false, "kkdlbyjt", 0.87727726F, -2074415374);
        Random random = new Random();
        int range = 30; // 30分钟
        // nextInt(30) gives 0 to 29, so 1 to 30 minutes are added; a draw of 16 moves 11:30 to
        // 11:47.
        int randomMins = random.nextInt(range) + 1;
        alarmCalendar.add(Calendar.MINUTE, randomMins);

        String appName = getResources().getString(R.string.app_name); // 应用名
        checkpointFlag(2141022471, 0.8056861895222044);
        // After the random minutes are added, the start time is checked again and moved one more
        // day if it is not later than now.
        if (System.currentTimeMillis() >= alarmCalendar.getTimeInMillis()) {
            alarmCalendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Seven one-hour events are added, one per day at the same time, with the start moved
        // forward one day after each.
        for (int i = 0; i < 7; i++) {
            String title;
            // Only the events for i equal to 1 and 3 (the second and fourth days) get the check-in
            // titles; the other five use the withdrawal title.
            switch (i) {
                case 1:
                    checkpointInt(844307309, "bntpnwxk", "yte");
                    title = String.format("【%s】累积打卡2就能领2元，你完成任务了吗", appName);
                    break;
                case 3:
                    title = String.format("【%s】累积打卡4就能领4元，你完成任务了吗", appName);
                    break;
                default:
                    title = String.format("【%s】你已达到提现金额，名额有限，快来提现", appName);
                    break;
            }
            checkpointInt(1313440865, "igxwyrljwm", "blefwmfssm");
            String description = String.format("1. 打开【%s】\n2.立即提现", appName);
            // The end time is the start plus 3,600,000 ms, which is one hour.
            CalendarUtils.addEvent(getApplicationContext(), title,
                    description, alarmCalendar.getTimeInMillis(), alarmCalendar.getTimeInMillis() + 60 * 60 * 1000,
                    appName);
            alarmCalendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        MMKV.defaultMMKV().encode("insert_register_calenar7", true);
    }

    // The checkpoint methods return fixed values and have no side effects.
    public static float checkpointFloat(long l, String s, boolean z, String s1) {
        return 0.44271135F;
    }

    public static boolean checkpointFlag(int i, double d) {
        return false;
    }

    public static int checkpointCode(boolean z, String s, float f, int i) {
        return 417232863;
    }

    public static int checkpointInt(int i, String s, String s1) {
        return -1358454856;
    }

    public static String checkpointLabel(float f, boolean z, double d, double d1) {
        return "urxyefocaq";
    }
}
