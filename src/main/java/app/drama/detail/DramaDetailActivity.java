/*
 * Shows a short-drama detail screen. It resolves a drama from intent extras, or by id through the
 * DP SDK once the SDK reports ready, then loads the local follow record and the server follow
 * state and fetches unlock settings, and only then builds the player fragment, the lock overlay
 * and the episode list. Control runs as a chain of callbacks: initPage, SDK listener,
 * loadDramaById, loadDramaDetails, onFollowStateLoaded, applyConfig, then createDramaWidget and
 * initDramaList. Fields such as drama, followRecord, currentIndex and blockView are shared by
 * these steps, and each step assumes the earlier ones have set them. Progress and follow state are
 * saved as a TaskRecord on pause, on a drama switch and after a follow change.
 */
package app.drama.detail;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import app.ui.base.BaseActivity;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.drama.billionwatch.R;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.drama.ui.DramaBlockView;
import app.drama.ui.DramaSelectionView;
import app.pay.PlayletManager;
import app.common.DisplayUtils;
import app.common.ToastHelper;
import logging.FragmentHelper;
import dialog.BaseDialog;
import ad.reward.AdHelper;
import model2.Settings2;
import model2.TaskRecord;
import content.sdk.DpSdkManager;
import config.AdManager2;
import database.DatabaseManager;
import user.UserManager;
import bus.EventDispatcher;
import event.DramaEvent;
import ad.CoinSpan;
import com.bytedance.sdk.dp.IDPDramaListener;
import listener.SdkListener;
import annotation.AttributeAnnotation;
import annotation.ContextAnnotation;
import app.drama.data.db.dao.DramaUnlockRecordDao;
import app.drama.feature.series.model.DramaSource;
import app.drama.client.module.model.DramaItem;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaDetailActivity extends BaseActivity {
    /**
     * Id of the shown drama; 0 means none was passed, and a drama switch overwrites it with the
     * reported id, or -1 when the switch carries no extras.
     */
    private long dramaId = 0;
    /**
     * Episode index last reported as playing; saveFollowRecord stores it as progress.
     */
    private int currentIndex = 1;
    /**
     * Episode requested by the caller; a value above 0 overrides both the SDK index and the saved
     * progress, while 0 resumes from the follow record.
     */
    private int startIndex = 0;
    private int topMargin;
    private DPDrama drama;
    /**
     * Statistics event name, chosen in loadDramaDetails by whether the caller picked an episode.
     */
    private String statsFunction;

    private ImageView playButton;
    private DramaBlockView blockView;
    private IDPWidget dramaWidget;
    private DramaSelectionView dramaListView;
    private TextView dramaSelectionText;

    private RoundRedPacketView redPacketView;
    /**
     * Set when another drama is picked inside the player, so applyConfig does not create a second
     * widget or rebind the follow button.
     */
    private boolean followBound = false;
    /**
     * Reset on each page change so that only the first play of a page sends the statistics event.
     */
    private boolean videoPlaying = false;
    /**
     * Reset per loaded drama in loadDramaById, so the play count is reported once per drama.
     */
    private boolean playStatSent = false;
    /**
     * Once a request has succeeded, later errors from the same callback no longer close the
     * screen.
     */
    private boolean dramaLoaded = false;
    /**
     * Local record for the drama; retryCount 1 means followed and progress holds the episode
     * index.
     */
    private TaskRecord followRecord;
    private DPWidgetDramaDetailParams.DPDramaEnterFrom enterFrom = DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT;

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // Missing extras fall back to 0, which means no id and no requested episode.
        if (getIntent() != null) {
            dramaId = getIntent().getLongExtra("drama_id", 0);
            drama = (DPDrama) getIntent().getSerializableExtra("drama");
            startIndex = getIntent().getIntExtra("drama_index", 0);
        }
        // The drama can only be resolved after the SDK is initialised, so loading waits for this
        // listener; any SDK failure closes the screen.
        DpSdkManager.getInstance().addListener(getApplication(), new SdkListener() {
            @Override
            public void onSuccess() {
                if (DPSdk.factory() != null) {
                    loadDramaById(dramaId);
                } else {
                    showErrorAndFinish();
                }
            }

            @Override
            public void onError(int code, String msg) {
                showErrorAndFinish();
            }
        });
        playButton = findViewById(R.id.iv_play);
        QfqFunctionUtil.setClickEvent(playButton,()->{
            onPlayClick();
        });
    }

    /**
     * Clears the per-drama play flags, then uses the drama passed in the intent if there is one,
     * otherwise requests it by id; with neither, the screen closes. Example: start(42, 3) passes
     * no serialized drama, so id 42 is requested and episode 3 is applied to the result.
     */
    private void loadDramaById(long drama_id) {
        videoPlaying = false;
        playStatSent = false;
        if (null == drama) {
            if (drama_id != 0) {
                DPSdk.factory().requestDrama(CollectionUtils.newArrayList(drama_id), new IDPWidgetFactory.DramaCallback() {
                    @Override
                    public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extraInfo) {
                        dramaLoaded = true;
                        // Only the first returned drama is used; a null or empty list closes the
                        // screen.
                        drama = list != null && list.size() > 0 ? list.get(0) : null;
                        if (null == drama) {
                            showErrorAndFinish();
                        }else{
                            // With startIndex 0 the index supplied by the SDK is kept.
                            if(startIndex > 0){
                                drama.index = startIndex;
                            }
                            loadDramaDetails();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if(!dramaLoaded){
                            showErrorAndFinish();
                        }

                    }

                });
            } else {
                showErrorAndFinish();
            }
        } else {
            // dramaId is kept in step with the passed object because changeFollow sends dramaId,
            // not drama.id.
            dramaId = drama.id;
            if(startIndex > 0){
                drama.index = startIndex;
            }
            loadDramaDetails();
        }
    }

    public void loadDramaDetails() {
        statsFunction = startIndex > 0 ? "watchdramas_function" : "chosedramas_function";
        // Must run before drama.index is read below, because it may replace the index with saved
        // progress.
        prepareFollowRecord();
        currentIndex = drama.index;
        // The follow state arrives asynchronously; setup continues in onFollowStateLoaded.
        PlayletManager.getInstance().queryFollowState(String.valueOf(drama.id), this::onFollowStateLoaded);
    }

    /**
     * Uses the stored record when one exists and, unless the caller asked for a specific episode,
     * resumes from its progress; otherwise builds a new record from the drama's fields, for
     * example storing the title through setUrl and the cover through setPath.
     */
    private void prepareFollowRecord() {
        followRecord = UserManager.getInstance().getFollowRecord(drama.id);
        if (followRecord != null && startIndex <= 0) {
            drama.index = followRecord.getProgress();
        }
        if (followRecord == null) {
            followRecord = new TaskRecord();
            followRecord.setOffset(drama.id);
            followRecord.setState(drama.status);
            followRecord.setProgress(drama.index);
            followRecord.setTotal(drama.total);
            followRecord.setUrl(drama.title);
            followRecord.setPath(drama.coverImage);
            followRecord.setName(drama.type);
            followRecord.setLabel(drama.desc);
        }
    }

    /**
     * A rewarded result unlocks the given range in the episode list; cancelling brings the play
     * button back and hides the overlay.
     */
    private void initBlockView() {
        blockView = findViewById(R.id.ll_block);
        blockView.setOnBlockResultListener(new DramaBlockView.DramaBlockListener() {
            @Override
            public void onBlockResult(boolean isRewarded, int currentIndex, int limit) {
                if(isRewarded){
                    // dramaListView is only assigned in initDramaList, which runs later from
                    // applyConfig.
                    dramaListView.unlockRange(currentIndex, limit);
                }
            }
            @Override
            public void cancel() {
                playButton.setVisibility(View.VISIBLE);
                blockView.dismiss();
            }

        });
    }

    /**
     * Tapping play swaps the button for the lock overlay.
     */
    private void onPlayClick() {
        playButton.setVisibility(View.GONE);
        blockView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one entry per episode from 1 to drama.total, each marked unlocked when blockView does
     * not report it locked, so setBlockInfo must already have run; a total of 0 gives an empty
     * list.
     */
    private void initDramaList() {
        dramaSelectionText = (TextView) findViewById(R.id.tv_drama_selection);
        dramaListView = (DramaSelectionView) findViewById(R.id.view_drama_list_selection);
        List<Settings2> drama_set_model_list = new ArrayList<>();
        for (int i = 1; i <= drama.total; i++) {
            drama_set_model_list.add(new Settings2(i, !blockView.isLocked(i), drama.coverImage));
        }
        dramaListView.setData(drama_set_model_list, blockView.getUnlockIndexList());
        // Picking an episode in the list moves the player to that index.
        dramaListView.setonChangeDramaSetListener(index -> selectDrama(index));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection),()->{
            showCurrentEpisode();
        });
    }

    private void showCurrentEpisode() {
        if (dramaWidget != null && drama != null) {
            dramaListView.showEpisode(drama.title, dramaWidget.getCurrentDramaIndex());
        }
    }

    private void selectDrama(int index) {
        dramaWidget.setCurrentDramaIndex(index);
    }

    /**
     * The top inset is measured first because buildDetailParams reads topMargin. If the SDK
     * returns no widget or no fragment, an error toast is shown and the screen closes.
     */
    private void createDramaWidget(int freeLimit, int unlock) {
        topMargin = DisplayUtils.getTopInset(activityRef.get());
        dramaWidget = DPSdk.factory().createDramaDetail(buildDetailParams(freeLimit, unlock));
        Fragment fragment = dramaWidget == null ? null : dramaWidget.getFragment();
        if (fragment == null) {
            ToastHelper.showShort("打开短剧详情异常");
            finish();
            return;
        }
        FragmentHelper.replaceFragment(getSupportFragmentManager(), cn.braretro.content.R.id.fl_container, fragment);
    }

    /**
     * Passes freeLimit and unlock to the SDK as freeSet and lockSet, and attaches a listener that
     * routes player events back into this activity.
     */
    public DPWidgetDramaDetailParams buildDetailParams(int freeLimit, int unlock) {
        return DPWidgetDramaDetailParams.obtain()
                .id(drama.id)
                .index(drama.index)
                .from(enterFrom)
                .detailConfig(DPDramaDetailConfig.obtain("common")
                        .bottomOffset(20)
                        .scriptTipsTopMargin(topMargin)
                        .freeSet(freeLimit)
                        .lockSet(unlock)
                        .adListener(new CoinSpan())
                        .listener(new IDPDramaListener() {
                            @Override
                            public boolean isNeedBlock(DPDrama drama, int index, @Nullable @AttributeAnnotation Map<String, Object> extraInfo) {
                                // The lock decision is left to blockView so the player and the
                                // episode list agree on which episodes are locked.
                                return blockView.isLocked(index);
                            }

                            @Override
                            public void onDPPageChange(int index, Map<String, Object> extraInfo) {
                                super.onDPPageChange(index, extraInfo);
                                // A new page means the next play counts as a first play again.
                                videoPlaying = false;
                                // Title and index from the page extras fill the selection label.
                                dramaSelectionText.setText(String.format("合集·《%s》第%d集", extraInfo.get("title"), extraInfo.get("index")));
                                if (playButton.getVisibility() == View.VISIBLE) {
                                    playButton.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onDPVideoPlay(Map<String, Object> extraInfo) {
                                super.onDPVideoPlay(extraInfo);
                                // Records the playing episode; the extras must hold an Integer
                                // under "index". Playback means the episode got past the lock, so
                                // the overlay is dismissed.
                                currentIndex = (int) extraInfo.get("index");
                                blockView.dismiss();
                                if (redPacketView != null) {
                                    redPacketView.reset();
                                }
                                // Sends one statistics event and one follow sync per page.
                                if (!videoPlaying && drama != null) {
                                    videoPlaying = true;
                                    QfqStatistics.create(statsFunction)
                                            .params("dramasId", String.valueOf(drama.id))
                                            .params("dramasGather1", drama.index)
                                            .params("dramasName1", drama.title)
                                            .params("dramasType", drama.type)
                                            .params("dramasSource", DramaSource.SourceTypeEnum.DRAMA_CSJ.getCode())
                                            .send();
                                    UserManager.getInstance().syncFollow();
                                }
                                // The play count is reported once per loaded drama.
                                if (!playStatSent && drama != null) {
                                    playStatSent = true;
                                    PlayletManager.getInstance().reportPlayCount(String.valueOf(drama.id));
                                }
                            }

                            @Override
                            public void onDramaSwitch(@Nullable @AttributeAnnotation Map<String, Object> extraInfo) {
                                // Progress of the old drama is saved before the fields below are
                                // cleared.
                                String message = "onDramaSwitch:" + (extraInfo == null ? "" : extraInfo.get("drama_id"));
                                super.onDramaSwitch(extraInfo);
                                saveFollowRecord();
                                dramaId = extraInfo == null ? -1 : (long) extraInfo.get("drama_id");
                                // Another drama was picked inside the player: reload it without recreating the widget
                                if (dramaId > 0) {
                                    // Makes applyConfig reuse the existing widget instead of
                                    // building another one.
                                    followBound = true;
                                    // Clearing drama, followRecord and startIndex makes
                                    // loadDramaById request the new drama by id and lets
                                    // prepareFollowRecord resume it from its own saved progress.
                                    drama = null;
                                    followRecord = null;
                                    startIndex = 0;
                                    loadDramaById(dramaId);
                                }
                            }

                            @Override
                            public void showAdIfNeeded(DPDrama drama, IDPDramaListener.Callback callback, @Nullable @AttributeAnnotation Map<String, Object> extraInfo) {
                                super.showAdIfNeeded(drama, callback, extraInfo);
                                if (redPacketView != null) {
                                    redPacketView.start();
                                }
                                blockView.requestRewardAd((Activity) activityRef.get(), dramaWidget.getCurrentDramaIndex(), callback);
                            }
                        }));
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_detail;
    }

    /**
     * Writes state, progress and a timestamp; insertOrReplace lets repeated saves overwrite one
     * row. Nothing is written before a record exists.
     */
    private void saveFollowRecord() {
        if (followRecord != null) {
            followRecord.setState(drama.status);
            followRecord.setProgress(currentIndex);
            followRecord.setLastUpdated(System.currentTimeMillis());
            DatabaseManager.getInstance().getSession().getTaskRecordDao().insertOrReplace(followRecord);
        }
    }


    /**
     * Falls back to 5, 2 and 1 when the config is null or a key is missing. Example: a config
     * holding only freeVideo 10 gives freeLimit 10, unlock 2 and rewardType 1.
     */
    private void applyConfig(JSONObject config) {
        int freeLimit = 5;
        int unlock = 2;
        int rewardType = 1;
        if (config != null) {
            freeLimit = config.optInt("freeVideo", freeLimit);
            unlock = config.optInt("lockVideo", unlock);
            rewardType = config.optInt("unlockvideo_adtype", 1);
        }
        // Block info receives this drama's unlock records, sorted by episode index from highest to
        // lowest.
        blockView.setBlockInfo(drama, freeLimit, unlock, rewardType, DatabaseManager.getInstance().getSession().getDramaUnlockRecordDao().queryBuilder().where(DramaUnlockRecordDao.Properties.dramaId.eq(drama.id)).orderDesc(DramaUnlockRecordDao.Properties.dramaIndex).list());
        AdHelper.getInstance().showUnlockVideo(activityRef.get(), rewardType);
        // If the SDK has not started, neither the player nor the episode list is built.
        if (DPSdk.isStartSuccess()) {
            if(!followBound){
                createDramaWidget(freeLimit, unlock);
                initRedPacket();
                QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow),()->{
                    onFollowClick();
                });
                followBound=false;
            }
            // The episode list is rebuilt for every loaded drama, including one reached by a
            // switch.
            initDramaList();
        }
    }

    private void updateFollowButton() {
        TextView followButton = (TextView) findViewById(R.id.tv_follow);
        // The icon depends on retryCount being 1; bounds are set from the minimum size because
        // setCompoundDrawables does not size drawables itself.
        Drawable icon = ResourcesCompat.getDrawable(getResources(), followRecord.getRetryCount() == 1 ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow, null);
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        followButton.setCompoundDrawables(null, icon, null, null);
    }

    private void initRedPacket() {
        // When disabled, redPacketView stays null and the listener's null checks skip it.
        if (AdManager2.getInstance().isEnabled()) {
            redPacketView = findViewById(R.id.view_round_red_packet);
            redPacketView.bindLifecycle(activityRef.get());
        }
    }

    /**
     * The first item decides the followed flag; an empty response keeps the record's current
     * value. initBlockView must run before the config fetch because applyConfig calls
     * blockView.setBlockInfo.
     */
    private void onFollowStateLoaded(List response) {
        if (CollectionUtils.isNotEmpty(response)) {
            DramaItem taskDetailFlowTypeItem = (DramaItem) response.get(0);
            followRecord.setRetryCount(taskDetailFlowTypeItem.isBingeWatch ? 1 : 0);
        }
        updateFollowButton();
        initBlockView();
        UserManager.getInstance().fetchConfig(config -> {
            applyConfig(config);
        });
    }

    /**
     * Ignores taps until the record exists; a followed drama asks for confirmation first,
     * otherwise it is followed at once.
     */
    private void onFollowClick() {
        if (followRecord == null) {
            ToastHelper.showShort("剧情加载中,请稍候");
            return;
        }
        if (followRecord.getRetryCount() == 1) {
            showCancelFollowDialog();
        } else {
            changeFollow(true);
        }
    }

    private void showCancelFollowDialog() {
        // An MMKV flag limits the prompt to one showing; afterwards unfollowing skips it.
        if (MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
            changeFollow(false);
            return;
        }
        Dialog dialog = new BaseDialog(activityRef.get()) {

            @Override
            public int getLayoutId() {
                return R.layout.dialog_cancel_follow_drama_tips;
            }

            @Override
            public void initData() {
                QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close),()->{
                    closeDialog();
                });
                // The flag is written as the dialog content is set up, that is, on its first
                // showing.
                MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
            }

            private void closeDialog() {
                dismiss();
            }

            @Override
            public void onPositiveAction() {
                changeFollow(false);
            }

            @Override
            public void onNegativeAction() {
            }
        };
        // Not cancelable, so it closes only through its actions or the close icon.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Sends dramaId, which loadDramaById keeps in step with the current drama.
     */
    private void changeFollow(boolean follow) {
        String drama_id = String.valueOf(dramaId);
        PlayletManager.getInstance().setFollow(drama_id, follow, v -> onFollowResult(follow,drama_id,v));
    }

    /**
     * On success sets retryCount, saves the record, refreshes the icon and posts a DramaEvent with
     * source type, id and the new state; on failure only a toast is shown and local state stays as
     * it was.
     */
    private void onFollowResult(boolean follow, String drama_id, Boolean baseResponse) {
        if (baseResponse) {
            if (follow) {
                ToastHelper.showShort("已添加至追剧，可前往【首页-追剧】查看");
            } else {
                ToastHelper.showShort("已取消追剧");
            }
            followRecord.setRetryCount(follow ? 1 : 0);
            QfqStatistics.create("navigation_function")
                    .params("function_desc", follow ? "bingeWatching" : "cancelBingeWatching")
                    .send();
            saveFollowRecord();
            updateFollowButton();
            EventDispatcher.getInstance().post(new DramaEvent(DramaSource.SourceTypeEnum.DRAMA_CSJ.getType(), drama_id, follow));
        } else {
            ToastHelper.showShort("操作失败");
        }
    }

    @Override
    public boolean canGoBack() {
        return super.canGoBack();
    }

    /**
     * Shared by every load failure: a toast and then the screen closes.
     */
    private void showErrorAndFinish() {
        ToastHelper.showShort("打开短剧详情异常");
        finish();
    }

    /**
     * The index is put only when positive, so initPage reads 0 and resumes from saved progress
     * otherwise.
     */
    public static void start(long dramaId, int dramaIndex) {
        Bundle bundle = new Bundle();
        bundle.putLong("drama_id", dramaId);
        if (dramaIndex > 0) {
            bundle.putInt("drama_index", dramaIndex);
        }
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    /**
     * Same as start(dramaId, 0): no episode is requested.
     */
    public static void start(long dramaId) {
        Bundle bundle = new Bundle();
        bundle.putLong("drama_id", dramaId);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    /**
     * Releases the SDK widget created in createDramaWidget.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dramaWidget != null) {
            dramaWidget.destroy();
        }
    }

    /**
     * Progress is saved each time the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        saveFollowRecord();
    }

    @Override
    public void onSaveInstanceState(@NonNull @ContextAnnotation Bundle outState) {
        super.onSaveInstanceState(outState);
        // Drop saved fragment state so the drama fragment is not restored on recreation
        outState.putParcelable("android:support:fragments", null);
    }
}
