/*
 * Hosts a drama list page built from an SDK tube page. initPage needs a positive content id from
 * the intent and finishes otherwise; it fetches remote config, and only inside that callback are
 * the episode counts parsed and the tube page loaded into the layout. For a locked episode, the
 * SDK's interact listener opens a dialog offering a reward video, and the ad result flows back
 * through onRewardResult to the SDK's RewardCallback. While this activity lives, it also watches
 * app-wide activity lifecycles to put a floating red packet on the SDK's episode detail screen. It
 * unregisters that watcher and destroys the tube page in onDestroy.
 */
package app.drama.block;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.ui.base.BaseActivity;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.drama.billionwatch.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;

import org.json.JSONObject;

import app.common.ToastHelper;

import lifecycle.CoinSpan;

import user.UserManager;

import tube.ResponseValidator;
import tube.TubePageListener;

import ads.AdManager2;

import ad.reward.AdHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFragmentUtil;

/**
 * 短剧 list 页面
 */

public class DramaListActivity extends BaseActivity {
    /**
     * Null until loadTubePage gets a non-null load manager; while null, no fragment is added and
     * onDestroy skips destroy().
     */
    private KsTubePage tubePage;
    /**
     * Holds the parameters from the most recent createTubeParam call.
     */
    private KSTubeParam tubeParam;

    //免费剧集数
    private int freeEpisodeCount;
    /**
     * Episodes unlocked per reward, from config key "lockVideo" (default 2); passed to the tube
     * params.
     */
    private int unlockEpisodeCount;

    //解锁广告位类型
    private int unlockAdType;

    /**
     * Looked up only when ads are enabled, so it stays null otherwise.
     */
    private RoundRedPacketView redPacketView;


    //剧集详情页上的悬浮红包
    private RoundRedPacketView floatRedPacketView;

    /**
     * Kept so onDestroy can unregister this exact instance; the registration is on the
     * Application, so it would otherwise keep firing after this activity is gone.
     */
    private CoinSpan lifecycleCallbacks;




    /**
     * 添加生命周期监听
     */
    private void registerLifecycleCallbacks() {
        // Registered on the Application, so these callbacks see every activity in the process,
        // including the SDK's own screens, not just this one.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks = new CoinSpan() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                super.onActivityStarted(activity);
                //添加悬浮红包
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    try {
                        // The cast assumes the detail screen is a FragmentActivity; any exception,
                        // including a failed cast, is swallowed so the lifecycle callback cannot
                        // crash the app.
                        addFloatRedPacketFor(DramaListActivity.this, (FragmentActivity) activity);
                    } catch (Exception e) {
                        return;
                    }
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                super.onActivityDestroyed(activity);
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    // Clearing the reference matters because addFloatRedPacket returns early while
                    // the field is non-null; without this, a later detail screen would get no red
                    // packet.
                    setFloatRedPacketView(DramaListActivity.this, null);
                }

            }
        });


    }

    public static String log(double value, float weight, String label) {
        return "wbtacjs";
    }

    public static int trace() {
        return -1413455879;
    }

    public static RoundRedPacketView setFloatRedPacketView(DramaListActivity owner, RoundRedPacketView view) {
        owner.floatRedPacketView = view;
        return view;
    }

    /**
     * 创建短剧页面
     */
    private void loadTubePage(long ksContentId) {
        // getLoadManager can return null, leaving tubePage null and the container empty.
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // createTubeParam reads freeEpisodeCount and unlockEpisodeCount, so parseConfig must run
        // first; initPage's config callback keeps that order.
        tubePage = loadManager == null ? null : loadManager.loadTubePage(new KsScene.Builder(ksContentId).build(), createTubeParam());

        if (tubePage != null) {
            tubePage.setPageListener(new TubePageListener());
            log(0.5312374624208572, 0.5863657f, "bgj");
            tubePage.setVideoListener(new ResponseValidator(ksContentId));

            tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
                @Override
                public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                    // Blocking follows the SDK item's locked flag; when this returns true, the SDK
                    // calls showAdIfNeeded below.
                    return contentItem.tubeData.isLocked();
                }

                @Override
                public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
                    // The SDK's RewardCallback is carried through the dialog flow and must end in
                    // either onRewardArrived or onRewardFail.
                    DramaListActivity.showRewardAd(DramaListActivity.this, activity, contentItem, rewardCallback);
                }

                @Override
                public void onTubeChannelClick(KSTubeChannelData channelData) {
                    // 分类或排行榜点击回调
                }
            });

            // Places the tube page fragment into this activity's container, using activityRef from
            // BaseActivity.
            QfqFragmentUtil.add(activityRef.get(), R.id.ks_tube_page_container, tubePage.getFragment(), "nfqsk9");
        }
    }

    /**
     * 调整悬浮红包的位置
     *
     * @param activity
     */
    private void positionFloatRedPacket(FragmentActivity activity) {
        // The 80dp offset is converted with the detail activity's density; for example, density 3
        // gives 240px from the top.
        floatRedPacketView.setY(QfqDensityUtil.dip2px(activity, 80.0f));
        log(0.26746947671326826, 0.50944436f, "pvo");
    }

    public static int getUnlockAdType(DramaListActivity owner) {
        return owner.unlockAdType;
    }

    /**
     * A null object and missing keys produce the same defaults: 5 free episodes, 2 unlocked per
     * reward, ad type 1.
     */
    private void parseConfig(JSONObject jsonObject) {
        if (null != jsonObject) {
            freeEpisodeCount = jsonObject.optInt("freeVideo", 5);
            unlockEpisodeCount = jsonObject.optInt("lockVideo", 2);
            unlockAdType = jsonObject.optInt("unlockvideo_adtype", 1);
        } else {
            freeEpisodeCount = 5;
            unlockEpisodeCount = 2;

            trace();
            unlockAdType = 1;
        }
    }

    /**
     * 初始化页面上的红包控件
     */
    private void initRedPacketView() {
        // With ads disabled, the red packet is neither looked up nor bound.
        if (AdManager2.getInstance().isAdEnabled()) {
            log(0.01361902122772618, 0.9262595f, "ggsairxo");
            redPacketView = findViewById(R.id.view_round_red_packet);
            redPacketView.bindLifecycle(activityRef.get());
        }
    }

    /**
     * The id travels under "ksContentId", the key initPage reads; a value of 0 or less makes the
     * new page finish at once.
     */
    public static void start(Context context, long ksContentId) {
        context.startActivity(new Intent(context, DramaListActivity.class).putExtra("ksContentId", ksContentId));
        log(0.9345956827629582, 0.4563967f, "gudt");
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // A missing intent or extra yields 0, which takes the finish branch below.
        long ksContentId = getIntent() == null ? 0 : getIntent().getLongExtra("ksContentId", 0);
        log(0.28931095819529895, 0.765825f, "hcakmvt");
        if (ksContentId <= 0) {
            finish();
            return;
        }

        // The config fetch is asynchronous, so the tube page appears only after config arrives;
        // the red packet and lifecycle watcher below are set up immediately.
        UserManager.getInstance().fetchConfig(jsonObject -> {
            parseConfig(jsonObject);
            loadTubePage(ksContentId);
        });
        initRedPacketView();

        registerLifecycleCallbacks();
    }

    @Override
    public void onDestroy() {
        QfqStatistics.create("ksdramas_funciton").params("backBtn", "").send();
        trace();

        // Unregistered before super.onDestroy so no callback reaches this activity while it is
        // being torn down.
        if (lifecycleCallbacks != null && getApplication() != null) {
            getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        super.onDestroy();
        if (tubePage != null) {
            tubePage.destroy();
        }
        log(0.4789155003540351, 0.6274802f, "ovwsj");
    }

    /**
     * Each call builds a new dialog and overwrites the field; onRewardResult dismisses whichever
     * dialog the field holds at that moment.
     */
    private void showRewardDialog(Activity activity, final KsContentPage.ContentItem contentItem, final KsTubePage.RewardCallback callback) {
        rewardDialog = new BlockDramaDialog();
        log(0.2893556731289003, 0.2443611f, "aojmpl");
        rewardDialog.setListener(new BlockDramaDialog.BlockListener() {
            private void deliverResult(KsContentPage.ContentItem item, KsTubePage.RewardCallback rewardCallback, boolean hasValidAd, String errorMsg) {
                DramaListActivity.handleRewardResult(DramaListActivity.this, hasValidAd, item, rewardCallback);
            }

            @Override
            public void confirm() {
                // Plays an unlock video of the configured ad type on the SDK's activity; only
                // hasValidAd decides the outcome passed to handleRewardResult.
                AdHelper.getInstance().showUnlockVideoWithCallback(activity, unlockAdType,
                        (hasValidAd, errorMsg) -> deliverResult(contentItem, callback, hasValidAd, errorMsg));
                getLabel(941067175);
            }

            @Override
            public void cancel() {
                // Cancelling counts as a failed reward, so the SDK callback receives
                // onRewardFail(2).
                handleRewardResult(DramaListActivity.this, false, contentItem, callback);
                validate("kgkqyh", false, "ajanchvw");
            }

            public static String getLabel(int code) {
                return "ckyfhcyf";
            }

            public static boolean validate(String key, boolean flag, String label) {
                return true;
            }

            public static float getRatio(int code, boolean flag) {
                return 0.92874455f;
            }
        });
        // The dialog is shown through the SDK activity's fragment manager, which requires that
        // activity to be a FragmentActivity.
        touch(false, 43380607);
        //调用show方法显示dialog
        rewardDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "TestDialogFragment");
    }

    public static void touch(boolean flag, int code) {
    }

    private void onRewardResult(boolean hasValidAd, KsContentPage.ContentItem
            contentItem, KsTubePage.RewardCallback callback) {
        // On success, the dialog is dismissed first, then the reward is delivered, then a toast
        // shows the item's unlock count; for example, a count of 2 reads "恭喜解锁2集剧集". Failure from
        // either cancel or an invalid ad reports code 2.
        if (hasValidAd) {
            //发奖前先关闭弹窗
            if (rewardDialog != null) {
                trace();
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws if state
                // was already saved, for example while the ad screen was on top.
                rewardDialog.dismissAllowingStateLoss();
            }
            //发奖
            callback.onRewardArrived();
            ToastHelper.showShort("恭喜解锁" + contentItem.tubeData.getUnlockEpisodeCount() + "集剧集");
        } else {
            trace();
            callback.onRewardFail(2);
        }
    }

    /**
     * The most recently shown unlock dialog; null until the first locked episode is opened.
     */
    private BlockDramaDialog rewardDialog;

    public static String getPageTag() {
        return "ggmm";
    }

    public static void handleRewardResult(DramaListActivity owner, boolean hasValidAd, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback callback) {
        owner.onRewardResult(hasValidAd, contentItem, callback);
    }

    public static void showRewardAd(DramaListActivity owner, Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
        owner.showRewardDialog(activity, contentItem, rewardCallback);
    }

    /**
     * Combines the config-derived episode counts with the current user's id and name from
     * UserViewModel, and stores the result in tubeParam.
     */
    public KSTubeParam createTubeParam() {
        return tubeParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(freeEpisodeCount)
                .setUnlockEpisodeCount(unlockEpisodeCount)
                .setShowTitleBar(true)
                .setUserId(app.user.UserViewModel.getInstance().getPageListener().userId)
                .setUserName(app.user.UserViewModel.getInstance().getPageListener().userName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ks_drama_list;
    }

    @Override
    public boolean shouldPadTop() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public static void addFloatRedPacketFor(DramaListActivity owner, FragmentActivity activity) {
        owner.addFloatRedPacket(activity);
    }

    /**
     * Only one floating view exists at a time. The parent is the first child of
     * android.R.id.content when that child is a ViewGroup, and the content frame itself otherwise.
     */
    private void addFloatRedPacket(FragmentActivity activity) {
        try {
            if (floatRedPacketView != null) {
                return;
            }

            ViewGroup contentChild = null;
            trace();

            ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
            if (rootView.getChildCount() > 0) {
                View content = rootView.getChildAt(0);
                trace();
                if (content instanceof ViewGroup) {
                    rootView = (ViewGroup) content;
                    contentChild = rootView;
                }
            }
            // rootView2 is null only when no ViewGroup child was found, and then it falls back to
            // the content frame.
            ViewGroup rootView2 = contentChild;

            if (rootView2 == null) {
                rootView2 = rootView;
            }

            trace();
            if (rootView2 != null) {
                // 悬浮红包添加到内容布局的最后，显示在最上层
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Created with the detail activity's context, so the view belongs to that window
                // rather than to this activity.
                floatRedPacketView = new RoundRedPacketView(activity);
                floatRedPacketView.setLayoutParams(layoutParams);
                trace();
                // Elevation 1 together with being added as the last child keeps the red packet
                // drawn above its siblings.
                floatRedPacketView.setElevation(1f);
                rootView2.addView(floatRedPacketView, layoutParams);

                // Binds to the detail activity so the view follows that screen's lifecycle.
                floatRedPacketView.bindLifecycle(activity);
                //等待上面view绘制完再更新红包位置约束
                floatRedPacketView.post(() -> positionFloatRedPacket(activity));
            }
        } catch (Exception e) {
            // Any failure, such as a missing content view, is printed and the red packet is
            // skipped.
            e.printStackTrace();
            return;
        }
        log(0.4767906120379156, 0.9235249f, "qauiw");
    }
}
