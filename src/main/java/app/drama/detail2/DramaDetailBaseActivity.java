/*
 * Runs the drama detail screen that concrete subclasses build on. initPage reads the drama id and
 * requested episode from the intent and shows a non-cancelable loading dialog. It then loads
 * remote config, which feeds login and red-packet observation. loadDramaData loads the stored
 * entity and fetches the episode list; when the episodes arrive, the block view is configured, the
 * subclass hooks fire and the dialog is dismissed. Shared fields such as drama, currentIndex and
 * watchProgress are read by subclasses and by switchEpisode, and saveWatchRecord writes them to
 * the database on every pause.
 */
package app.drama.detail2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.billionwatch.R;

import java.util.List;

import org.json.JSONObject;

import app.drama.ui.DramaSelectionView;
import app.drama.search2.DramaSearchActivity;
import app.drama.feature.series.model.DramaSource;
import app.drama.client.module.model.DramaItem;
import app.ui.promo.LimitedFreeAdView;
import app.ui.promo.FollowView;
import app.ui.promo.DramaBlockView;
import app.ui.promo.UnlockRewardToast;
import app.melvitro.view.MelvitroCoinView;

import app.pay.LoginManager;
import app.pay.PlayletManager;

import annotation.AttributeAnnotation;

import app.common.ToastHelper;

import app.response.ApiResponse;

import entity.DramaEntity;

import dialog.BaseDialog;

import ad.reward.AdHelper;

import user.UserManager;

import database.DatabaseManager;

import loading.LoadingDialog;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class DramaDetailBaseActivity extends BaseActivity {

    public String dramaId;
    public DramaEntity drama;
    /**
     * Defaults of 5 and 2 stay in force until applyConfig reads the keys freeVideo and lockVideo;
     * both are then passed to blockView.setBlockInfo once the episodes load.
     */
    public int freeVideoCount = 5;
    public int lockVideoCount = 2;
    private int unlockAdType = 1;
    /**
     * Created lazily and set back to null after dismissal, so each showLoading call after a
     * dismiss builds a new dialog.
     */
    private BaseDialog loadingDialog;
    /**
     * A one-based episode number taken from the drama_index extra; 0 means no episode was
     * requested.
     */
    private int initialIndex = 0;
    /**
     * Zero-based, so getCurrentEpisode and showDramaList add one to it.
     */
    public int currentIndex;
    public int watchProgress = 0;
    public ImageView playButton;
    public RoundRedPacketView redPacketView;
    public DramaBlockView blockView;
    public TextView selectionText;
    public DramaSelectionView dramaListView;
    private FollowView followView;
    /**
     * Guards sendDramaStatistics so it reports once per drama; resetForDrama clears it.
     */
    public boolean statisticsSent;
    private String statisticsFunction;
    private LimitedFreeAdView freeAdRightsView;
    private UnlockRewardToast melviTroToastView;
    /**
     * Set only after the episodes arrive; until then, taps on the episode selector are ignored.
     */
    private boolean dataLoaded;
    private boolean loadRequested;
    private MelvitroCoinView melviTroView;

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        dramaId = getIntent() == null ? null : getIntent().getStringExtra("drama_id");
        initialIndex = getIntent() == null ? 0 : getIntent().getIntExtra("drama_index", 0);
        // A missing or whitespace-only id such as "  " ends the page here, before any view, dialog
        // or config is set up.
        if (TextUtils.isEmpty(dramaId) || dramaId.trim().length() == 0) {
            finishOnError();
            return;
        }

        showLoading(activityRef.get(), "视频准备中");
        // For example, drama_index 3 selects watchdramas_function, while a missing extra gives 0
        // and selects chosedramas_function.
        statisticsFunction = initialIndex > 0 ? "watchdramas_function" : "chosedramas_function";
        // Must run before the config callback, because onLoginResult and later steps use
        // dramaListView.
        initViews();
        followView = findViewById(R.id.view_follow);
        followView.setSendStatistics4Detail(true);
        // Config arrives asynchronously, and applyConfig continues the startup chain.
        UserManager.getInstance().loadConfig(config -> applyConfig(config));
    }

    /**
     * Called from applyConfig once the unlock counts and ad type are settled.
     */
    public abstract void onConfigReady();

    /**
     * Called with onDramaReady, in that order, when the episode list arrives, after the block view
     * has its settings.
     */
    public abstract void onBlockReady();

    public abstract void onDramaReady();

    public abstract void onDramaSetChanged(int position);

    /**
     * Called inside loadDrama right after the entity is fetched, before its source type and
     * starting index are set.
     */
    public abstract void initDramaState();

    public void finishOnError() {
        ToastHelper.showShort("打开短剧详情异常");
        finish();
    }

    /**
     * Clears per-drama state without loading anything. With initialIndex at 0, the next loadDrama
     * resumes from the entity's stored last index.
     */
    public void resetForDrama(String id) {
        dataLoaded = false;
        dramaId = id;
        initialIndex = 0;
        currentIndex = 0;
        watchProgress = 0;
        loadRequested = false;
        statisticsSent = false;
    }

    public void finishWithMessage(String message) {
        ToastHelper.showShort(String.format("打开短剧详情异常\n【%s】", message));
        finish();
    }

    /**
     * loadDrama runs synchronously, so drama is set before the episode callback uses it.
     */
    public void loadDramaData() {
        loadDrama();
        PlayletManager.getInstance().fetchEpisodes(dramaId, list -> onEpisodesLoaded(list));
        observeRedPacket();
    }

    public int getCurrentEpisode() {
        return currentIndex + 1;
    }

    public void showCollectionTitle(String collectionName, int episodeNo) {
        selectionText.setText(String.format("合集·《%s》第%d集", collectionName, episodeNo));
    }

    /**
     * The search icon and the toolbar menu item both open the same search and send the same event.
     */
    public void initSearch() {
        ImageView ivSearch = findViewById(R.id.iv_search);
        if (ivSearch != null) {
            ivSearch.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(ivSearch, () -> openSearch());
        }
        setToolbarMenuListener(item -> onSearchMenuItem(item), R.menu.menu_drama_detail_search);
    }

    private void openSearch() {
        DramaSearchActivity.start(activityRef.get(), getSourceType());
        QfqStatistics.create("drama_detail").params("drama_detail_prop", "search").send();
    }

    /**
     * Returns true only for the search item, so other menu items are left to other handlers.
     */
    private boolean onSearchMenuItem(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            DramaSearchActivity.start(activityRef.get(), getSourceType());
            QfqStatistics.create("drama_detail").params("drama_detail_prop", "search").send();
            return true;
        }
        return false;
    }

    private void loadDrama() {
        drama = PlayletManager.getInstance().getDramaEntity(dramaId, getSourceType());
        initDramaState();
        drama.setSourceType(getSourceType().getType());
        // For example, drama_index 4 gives currentIndex 3; without it, playback resumes at the
        // stored last index, and watchProgress starts at the same value.
        if (initialIndex > 0) {
            currentIndex = initialIndex - 1;
        } else {
            currentIndex = drama.getLastIndex();
        }
        watchProgress = currentIndex;
    }

    private void initViews() {
        playButton = findViewById(R.id.iv_play);
        if (playButton != null) {
            QfqFunctionUtil.setClickEvent(playButton, () -> hidePlayButton());
        }
        blockView = findViewById(R.id.view_block);
        selectionText = findViewById(R.id.tv_drama_selection);
        dramaListView = findViewById(R.id.view_drama_list_selection);
        // dramaListView and the selection row are used without null checks, so the layout must
        // contain them.
        dramaListView.setonChangeDramaSetListener(position -> onDramaSetChanged(position));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), () -> showDramaList());
        melviTroToastView = findViewById(R.id.view_drama_block_4_yuan_bao_toast);
        melviTroView = findViewById(R.id.view_drama_yuan_bao);
    }

    private void hidePlayButton() {
        playButton.setVisibility(View.GONE);
        // After the play button is hidden, the block view decides its own visibility.
        blockView.refreshVisibility();
    }

    private void showDramaList() {
        if (dataLoaded) {
            dramaListView.showEpisode(drama.getDramaId(), currentIndex + 1);
        }
    }

    /**
     * Reuses an existing dialog and only updates its text; setCancelable(false) keeps back presses
     * from closing it during loading.
     */
    private void showLoading(Activity activity, String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity) {
                @Override
                public int getLayoutId() {
                    return R.layout.dialog_av_loading_progress_view2;
                }

                @Override
                public void initData() {
                    super.initData();
                    setCancelable(false);
                }
            };
        }
        TextView loadingMessage = loadingDialog.messageView;
        if (loadingMessage != null) {
            loadingMessage.setText(message);
        }
        loadingDialog.show();
    }

    private void onEpisodesLoaded(List episodes) {
        if (CollectionUtils.isNotEmpty(episodes)) {
            // The first episode's binge-watch flag becomes 1 or 0; an empty or null list leaves
            // the flag unchanged.
            drama.setFlag((((DramaItem) episodes.get(0)).isBingeWatch) ? 1 : 0);
        }
        followView.bind(activityRef.get(), drama);
        setupBlock(unlockAdType, freeVideoCount, lockVideoCount);
        onBlockReady();
        onDramaReady();
        dataLoaded = true;
        String from = getIntent() != null ? getIntent().getStringExtra("from") : null;

        // The event is sent only when the intent carried a from extra, together with the number of
        // indices the block view has unlocked.
        if (!TextUtils.isEmpty(from)) {
            QfqStatistics.create("drama_statistics")
                    .params("unlockingtimes", blockView.getUnlockIndexList().size())
                    .params("path", from)
                    .send();
        }

        // Dismissal happens only here, so the loading dialog stays up until the episode fetch
        // calls back.
        dismissLoading();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    private void setupBlock(int adType, int freeLimit, int lockLimit) {
        blockView.setBlockInfo(drama, adType, freeLimit, lockLimit);
    }

    private void applyConfig(JSONObject config) {
        // A null config keeps the current defaults, and a missing key falls back to the same
        // defaults through optInt.
        if (config != null) {
            freeVideoCount = config.optInt("freeVideo", 5);
            lockVideoCount = config.optInt("lockVideo", 2);
            unlockAdType = config.optInt("unlockvideo_adtype", 1);
        }
        AdHelper.getInstance().showUnlockVideo(activityRef.get(), unlockAdType);
        onConfigReady();
        LoginManager.getInstance().requestLogin(activityRef.get(), result -> onLoginResult(result));
        // The free-ad view is optional; when present, it is tied to this activity's lifecycle.
        freeAdRightsView = findViewById(R.id.view_limited_collection_free_ad_rights);
        if (freeAdRightsView != null) {
            freeAdRightsView.bindLifecycle(this);
        }
    }

    private void onLoginResult(ApiResponse result) {
        // Logged-in users get the whole episode range unlocked.
        if (LoginManager.getInstance().isLoggedIn()) {
            if (dramaListView != null) {
                dramaListView.unlockRange(0, 999);
            }
        }
        // Login may have changed, so the red-packet observer is registered again.
        observeRedPacket();
    }

    /**
     * Kept so that the same observer can be removed before re-registering and in onDestroy.
     */
    private UserManager.Callback<Boolean> redPacketObserver;

    private void observeRedPacket() {
        // Removing before adding means repeated calls from loadDramaData and onLoginResult leave a
        // single observer in place.
        UserManager.getInstance().removeLoginListener(redPacketObserver);
        redPacketObserver = loggedIn -> updateRedPacket(loggedIn);
        UserManager.getInstance().observeLoginState(redPacketObserver);
    }

    private void updateRedPacket(Boolean loggedIn) {
        // The red packet is bound only when the callback reports true and LoginManager reports not
        // logged in. Otherwise it is hidden and the reference dropped, so later calls skip it.
        if (loggedIn && !LoginManager.getInstance().isLoggedIn()) {
            if (redPacketView == null) {
                redPacketView = findViewById(R.id.view_round_red_packet);
            }
            redPacketView.bindLifecycle(activityRef.get());
        } else {
            if (redPacketView != null) {
                redPacketView.start();
                redPacketView.setVisibility(View.GONE);
                redPacketView = null;
            }
        }
    }

    /**
     * The free-ad view is paused while the block is shown. The wrapper does its own updates first,
     * then forwards the same arguments to the caller's listener, which may be null.
     */
    public void switchEpisode(int position, DramaBlockView.BlockListener blockListener) {
        if (redPacketView != null) {
            redPacketView.start();
        }
        if (freeAdRightsView != null) {
            freeAdRightsView.pause();
        }
        blockView.show(activityRef.get(), position, new DramaBlockView.BlockListener() {
            @Override
            public void onBlockResult(boolean unlocked, int count, int freeEpisodeCount) {
                if (unlocked) {
                    // An unlock records the requested position as progress and opens the range
                    // count to freeEpisodeCount in the episode list.
                    watchProgress = position;
                    dramaListView.unlockRange(count, freeEpisodeCount);
                    if (redPacketView != null) {
                        redPacketView.reset();
                    }
                    if (getFreeAdRightsView(DramaDetailBaseActivity.this) != null) {
                        getFreeAdRightsView(DramaDetailBaseActivity.this).resume();
                    }
                    if (getMelviTroToastView(DramaDetailBaseActivity.this) != null) {
                        // This array hides the episode position parameter from here to the end of
                        // the block, and it stays {0, 0} when the coin view is absent.
                        int[] position = new int[2];
                        if (getMelviTroView(DramaDetailBaseActivity.this) != null) {
                            getMelviTroView(DramaDetailBaseActivity.this).getLocationOnScreen(position);
                            // The toast anchor is the view's screen point plus its pivot, with
                            // half the pivot on y. A view at (100, 400) with pivot (30, 20) gives
                            // (130, 410).
                            position[0] = (int) (position[0] + getMelviTroView(DramaDetailBaseActivity.this).getPivotX());
                            position[1] = (int) (position[1] + getMelviTroView(DramaDetailBaseActivity.this).getPivotY() / 2.0F);
                        }
                        // The reward amount shown is freeEpisodeCount minus count; for example, 8
                        // and 5 show 3.
                        getMelviTroToastView(DramaDetailBaseActivity.this).showUnlockReward(freeEpisodeCount - count, position[0], position[1]);
                    }
                }
                if (blockListener != null) {
                    blockListener.onBlockResult(unlocked, count, freeEpisodeCount);
                }
            }

            @Override
            public void cancel() {
                // Cancelling brings back the play button and resumes the views that were paused
                // when the block opened.
                playButton.setVisibility(View.VISIBLE);
                blockView.hide();
                if (redPacketView != null) {
                    redPacketView.reset();
                }
                if (getFreeAdRightsView(DramaDetailBaseActivity.this) != null) {
                    getFreeAdRightsView(DramaDetailBaseActivity.this).resume();
                }
                if (blockListener != null) {
                    blockListener.cancel();
                }
            }
        });
    }

    /**
     * The static accessors let the anonymous listener read private fields through the outer
     * instance.
     */
    public static MelvitroCoinView getMelviTroView(DramaDetailBaseActivity activity) {
        return activity.melviTroView;
    }

    public void onBlockDismissed() {
        if (playButton.getVisibility() == View.VISIBLE) {
            playButton.setVisibility(View.GONE);
        }
        DramaBlockView blockView = this.blockView;
        if (blockView != null) {
            blockView.hide();
        }
    }

    public void saveWatchRecord() {
        if (drama != null) {
            drama.setWatchProgress(watchProgress);
            drama.setUpdateTime(System.currentTimeMillis());
            // The flag is overwritten with the follow status, replacing the binge-watch value set
            // when the episodes loaded.
            drama.setFlag(followView.getFollowStatus());
            DatabaseManager.getInstance().getDaoSession().getDramaDao().insertOrReplace(drama);
        }
    }

    public void requestFreeWatch() {
        // Runs once per drama until resetForDrama clears the guard, so the play count is reported
        // and the follow tip scheduled only once.
        if (loadRequested) {
            return;
        }
        loadRequested = true;
        PlayletManager.getInstance().reportPlayCount(dramaId);
        scheduleFollowRefresh();
    }

    // Offers the follow tip after 30 seconds on the page.
    private void scheduleFollowRefresh() {
        // Waits 30000 ms on the base class handler before checking.
        handler.postDelayed(() -> refreshFollow(), 30000L);
    }

    private void refreshFollow() {
        // The tip is skipped when the follow view is missing or the user already follows the
        // drama.
        if (followView != null && !followView.isFollowing()) {
            followView.showFollowTips();
        }
    }

    public static UnlockRewardToast getMelviTroToastView(DramaDetailBaseActivity activity) {
        return activity.melviTroToastView;
    }

    public static LimitedFreeAdView getFreeAdRightsView(DramaDetailBaseActivity activity) {
        return activity.freeAdRightsView;
    }

    @Override
    public void onDestroy() {
        // Unregistering both listeners keeps login callbacks from reaching this activity after it
        // is destroyed.
        LoginManager.getInstance().unregister(activityRef.get());
        UserManager.getInstance().removeLoginListener(redPacketObserver);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, so progress, time and follow status are saved whenever the screen
        // leaves the foreground.
        saveWatchRecord();
    }

    public abstract DramaSource.SourceTypeEnum getSourceType();

    public void sendDramaStatistics(String watchingFunction, String type) {
        if (statisticsSent) {
            return;
        }
        statisticsSent = true;
        // The zero-based currentIndex is sent as dramasGather1, under the event name chosen in
        // initPage.
        QfqStatistics.create(statisticsFunction).params("dramasId", dramaId)
                .params("dramasGather1", this.currentIndex)
                .params("dramasName1", watchingFunction)
                .params("dramasType", type)
                .params("dramasSource", getSourceType().getCode())
                .send();
        // The user info is refreshed only on the first report for a drama, because the guard above
        // returns early afterwards.
        UserManager.getInstance().refreshUserInfo();
    }

}
