/*
 * Shows one drama compilation: it fetches the album, the saved follow record, the follow state,
 * the unlock configuration and the episode list in a chained series of async calls, then plays the
 * episodes in a paged list player. initPage reads the id and optional start index from the intent
 * and wires the views before starting that chain. Each page change goes through
 * onVideoPageSelected, which either shows the unlock block or records the page as played. The
 * player's state callback keeps locked episodes paused and sends one statistics event per page
 * visit. Following, unfollowing and onPause write the follow record, with lastPlayedIndex as its
 * progress, to the database.
 */
package app.drama.module.cdp.ui.detail;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import sdk.reward.core.net.HttpRequest;

import app.ui.base.BaseActivity;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.billionwatch.R;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import plib.core.video_player.widget.ListPlayerView;

import app.drama.ui.DramaSelectionView;
import app.drama.ui.DramaBlockView;
import drama.ui.DramaUnlockBlockView;
import app.drama.feature.series.model.DramaSourceTypes;
import app.drama.client.module.model.DramaItem;
import app.drama.module.cdp.model.dao.UnlockRecordDao;

import app.pay.PlayletManager;

import app.common.ToastHelper;

import model2.Settings2;

import ad.AdManager2;

import app.catalog.Album;
import app.catalog.Episode;
import app.catalog.EpisodePage;

import entity.FollowRecord;

import history.FollowRecordManager;

import database.DatabaseManager;

import dialog.BaseDialog;

import ad.reward.AdHelper;

import event.DramaEvent;

import org.greenrobot.eventbus.EventBus;

import user.UserManager;

import player.PlayerStateListener;
import player.VideoPlayEntity;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class DramaDetailActivity extends BaseActivity {
    /**
     * Paused in onPause, resumed in onResume and released in onDestroy; those calls null-check it
     * because an empty drama id finishes the page before initVideoPlayer runs.
     */
    private ListPlayerView videoPlayerView;
    /**
     * Stays null until loadEpisodes succeeds, so the player adapter reports zero items and
     * onVideoPageSelected returns early until then.
     */
    private List<Episode> episodes;
    /**
     * Zero-based index of the page on screen, first set by prepareFollowRecord and then by every
     * page selection.
     */
    private int currentIndex;
    /**
     * Cleared on every page selection, so state 2004 sends the statistics event at most once per
     * page visit.
     */
    private boolean statsSent;
    private DramaSelectionView selectionList;
    /**
     * Set once and never cleared, so reportPlayCount runs at most once per activity instance.
     */
    private boolean bingeRequested;
    private TextView selectionText;
    private DramaUnlockBlockView blockView;
    /**
     * lastPlayedIndex is the last page that could really play, free or unlocked, and becomes the
     * saved progress; initialIndex is the one-based "drama_index" extra, with 0 meaning none was
     * given.
     */
    private int lastPlayedIndex, initialIndex = 0;
    private Album dramaInfo;
    private RoundRedPacketView redPacketView;
    private ImageView playButton;
    /**
     * Null until the album loads; after prepareFollowRecord it is either the stored record or a
     * new unsaved one.
     */
    private FollowRecord followRecord;
    private String statsFunction;

    /**
     * Reads episodes and blockView, so it may run only after loadEpisodes has filled the list and
     * the block info has been set; each model gets a one-based number and a flag that is the
     * negation of isUnlockable, true for episodes that play without unlocking.
     */
    private void bindSelectionViews() {
        selectionText = findViewById(R.id.tv_drama_selection);
        selectionList = findViewById(R.id.view_drama_list_selection);
        List<Settings2> models = new ArrayList<>();
        for (int i = 0; i < episodes.size(); i++) {
            models.add(new Settings2(i + 1, !blockView.isUnlockable(i), episodes.get(i).coverImgUrl));
        }
        selectionList.setData(models, blockView.getUnlockIndexList());
        // The listener passes a one-based episode number.
        selectionList.setonChangeDramaSetListener(num -> selectEpisode(num));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), () -> onSelectionClicked());
    }

    /**
     * Converts the one-based number from the selection list to a player position, so episode 3
     * becomes position 2.
     */
    private void selectEpisode(int num) {
        videoPlayerView.setCurrent(num - 1);
    }

    /**
     * A click before the album has loaded only shows a loading toast; status 1 is the value
     * onFollowResult stores after a successful follow, so a followed drama goes to unfollow and
     * any other status to follow.
     */
    private void onFollowClicked() {
        if (followRecord == null) {
            ToastHelper.showShort("剧情加载中,请稍候");
            return;
        }
        if (followRecord.getFollowStatus() == 1) {
            showCancelFollowDialog();
        } else {
            requestFollow(true);
        }
    }

    private void showCancelFollowDialog() {
        // decodeInt gives 0 for a missing key, so the tips dialog appears until the flag has been
        // written once, and from then on unfollowing happens without asking.
        if (MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
            requestFollow(false);
        } else {
            Dialog dialog = new BaseDialog(activityRef.get())
            {
                @Override
                public int getLayoutId() {
                    return R.layout.dialog_cancel_follow_drama_tips;
                }

                @Override
                public void initData() {
                    QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> dismiss());
                    // The flag is written when the dialog is set up, so the dialog counts as shown
                    // even if the user closes it with the close icon.
                    MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
                }

                @Override
                public void onPositiveAction() {
                    requestFollow(false);
                }

                // The negative action leaves the follow state as it is.
                @Override
                public void onNegativeAction() {
                }
            };
            // Back key and outside taps cannot dismiss it; only the close icon and the two actions
            // end the dialog.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * The requested state is passed on to the result callback, which uses it to choose the toast
     * and the new status.
     */
    private void requestFollow(boolean follow) {
        PlayletManager.getInstance().followAlbum(dramaInfo.albumId, follow, b -> onFollowResult(follow, b));
    }

    /**
     * Cancel puts the play button back so a tap can reopen the block through showBlockView; a
     * successful unlock of a range marks those episodes as unlocked in the selection list.
     */
    private void initBlockView() {
        blockView = findViewById(R.id.ll_block);
        blockView.setOnBlockResultListener(new DramaBlockView.DramaBlockListener()
        {
            @Override
            public void cancel() {
                playButton.setVisibility(View.VISIBLE);
                blockView.hide();
            }

            @Override
            public void onBlockResult(boolean blockResult, int startIndex, int endIndex) {
                // A failed unlock leaves the selection list unchanged.
                if (blockResult) {
                    selectionList.unlockRange(startIndex, endIndex);
                }
            }
        });
    }

    /**
     * The play button and the block are shown in turn: this hides one and shows the other, and the
     * block's cancel does the reverse.
     */
    private void showBlockView() {
        playButton.setVisibility(View.GONE);
        blockView.setVisibility(View.VISIBLE);
    }

    private void initVideoPlayer() {
        videoPlayerView = findViewById(R.id.view_video);
        videoPlayerView.setScrollPreviousEnable(true);
        // Each page only holds the episode's cover image; the video itself is supplied by the
        // player from the URLs given in loadEpisodes.
        videoPlayerView.setup(new RecyclerView.Adapter()
            {
                @Override
                public int getItemCount() {
                    return episodes == null ? 0 : episodes.size();
                }

                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_cdp_drama_detail_2_list_item, parent, false));
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    ImageView ivPic = findItemView(holder, R.id.iv_bg);
                    QfqImageUtil.load(ivPic, episodes.get(position).coverImgUrl);
                }

                @SuppressWarnings("unchecked")
                private <T extends View> T findItemView(RecyclerView.ViewHolder holder, @IdRes int resId) {
                    return (T) holder.itemView.findViewById(resId);
                }
            }, new PlayerStateListener()
        {
            @Override
            public void onPlayEvent(RecyclerView.ViewHolder holder, VideoPlayEntity videoPlayEntity, Bundle bundle) {
            }

            @Override
            public void onPlayStateChanged(RecyclerView.ViewHolder holder, VideoPlayEntity videoPlayEntity, int state, Bundle bundle) {
                // Only state 2004 is acted on; 2005 and 2006 are explicit no-ops.
                switch (state) {
                    case 2004:
                        ImageView imageView = null;
                        if (holder != null && holder.itemView != null) {
                            imageView = holder.itemView.findViewById(R.id.iv_bg);
                        }
                        // Episode behind the unlock block: keep playback paused and the cover visible
                        if (blockView.isUnlockable(currentIndex)) {
                            videoPlayerView.pause();
                            if (imageView != null && imageView.getVisibility() == View.GONE) {
                                imageView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A free or unlocked episode hides its cover so the video shows.
                            if (imageView != null && imageView.getVisibility() == View.VISIBLE) {
                                imageView.setVisibility(View.GONE);
                            }
                            // While the paused flag is set the player is paused again, even though
                            // the state event arrived.
                            if (paused) {
                                videoPlayerView.pause();
                            }
                            if (!statsSent) {
                                statsSent = true;
                                // dramasGather1 is the zero-based currentIndex, while the header
                                // text shows the same episode one higher.
                                QfqStatistics.create(statsFunction)
                                        .params("dramasId", dramaInfo.albumId)
                                        .params("dramasGather1", currentIndex)
                                        .params("dramasName1", dramaInfo.title)
                                        .params("dramasType", dramaInfo.getClassifyName())
                                        .params("dramasSource", DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getCode())
                                        .send();
                                UserManager.getInstance().refreshUserState();
                            }
                            if (!bingeRequested) {
                                bingeRequested = true;
                                PlayletManager.getInstance().reportPlayCount(String.valueOf(dramaInfo.albumId));
                            }
                        }
                        break;
                    case 2005:
                        break;
                    case 2006:
                        break;
                }
            }
        });
        videoPlayerView.setPagerListener((holder, position, i1) -> onVideoPageSelected(holder, position, i1));
    }

    /**
     * Runs on every page change: it clears statsSent, hides the previous page's block and sets the
     * header, so index 0 reads "第1集". A locked page starts the red packet view and shows the
     * unlock block, whose success callback plays that position; any other page is recorded
     * straight away as lastPlayedIndex.
     */
    private void onVideoPageSelected(RecyclerView.ViewHolder holder, int position, int i1) {
        if (episodes == null || episodes.isEmpty()) {
            return;
        }
        statsSent = false;
        currentIndex = position;
        blockView.hide();
        selectionText.setText(String.format("合集·《%s》第%d集", dramaInfo.title, currentIndex + 1));
        if (playButton.getVisibility() == View.VISIBLE) {
            playButton.setVisibility(View.GONE);
        }
        if (blockView.isUnlockable(position)) {
            if (redPacketView != null) {
                redPacketView.start();
            }
            blockView.showUnlockBlock(activityRef.get(), episodes.get(position), () -> playEpisode(position));
        } else {
            lastPlayedIndex = position;
        }
    }

    /**
     * Called by the unlock block once the episode is unlocked; it marks the page as played,
     * resumes the player that state 2004 had paused, and resets the red packet view if it exists.
     */
    private void playEpisode(int i) {
        lastPlayedIndex = i;
        videoPlayerView.resume();
        if (redPacketView != null) {
            redPacketView.reset();
        }
    }

    /**
     * Passes only "drama_id", so initialIndex stays 0, statsFunction is "chosedramas_function" and
     * the start page comes from the saved follow record.
     */
    public static void startDramaDetail(String dramaId) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    /**
     * First request of the loading chain; an error or a null album closes the page with a toast.
     */
    private void loadCompilationInfo(String dramaId) {
        HttpRequest.ofAsync(app.common.ServerConfig.getInstance().getCdpBaseUrl(), "compilation_info")
                .putParam("appId", "YOUR_APP_ID")
                .putParam("compilationsId", dramaId)
                .setModelKey("data").setTag("code")
                .execute(new HttpRequest.ResponseCallback<Album>(Album.class)
                {
                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        finishWithError();
                    }

                    @Override
                    public void onSuccess(Album drama) {
                        super.onSuccess(drama);
                        if (drama == null) {
                            finishWithError();
                        } else {
                            dramaInfo = drama;
                            // Must run before the follow query because onFollowListLoaded writes
                            // into followRecord, and before loadEpisodes because it sets
                            // currentIndex.
                            prepareFollowRecord();
                            PlayletManager.getInstance().queryFollowState(dramaInfo.albumId, list -> onFollowListLoaded(list));
                        }
                    }

                    // Only the first item of the list is used; an empty list leaves the status
                    // that followRecord already holds.
                    private void onFollowListLoaded(List<DramaItem> list) {
                        if (CollectionUtils.isNotEmpty(list)) {
                            followRecord.setFollowStatus(list.get(0).isBingeWatch ? 1 : 0);
                        }
                        updateFollowIcon();
                        // The user config is fetched before the episode request. Its result
                        // feeds blockView.setBlockInfo, which decides which episodes are
                        // unlockable.
                        // The episode list is requested only after the follow state and the user
                        // config have arrived, and currentIndex has been set by
                        // prepareFollowRecord before this.
                        UserManager.getInstance().fetchUserConfig(object -> {
                            applyUnlockConfig(object);
                            loadEpisodes();
                        });
                    }

                    // Missing config or missing keys fall back to 5, 2 and 1 through optInt. The
                    // block also gets this album's unlock records, newest first by CreateTime.
                    private void applyUnlockConfig(JSONObject object) {
                        int freeVideo = 5;
                        int lockVideo = 2;
                        int unlockvideoAdtype = 1;
                        if (object != null) {
                            freeVideo = object.optInt("freeVideo", 5);
                            lockVideo = object.optInt("lockVideo", 2);
                            unlockvideoAdtype = object.optInt("unlockvideo_adtype", 1);
                        }
                        blockView.setBlockInfo(dramaInfo, freeVideo, lockVideo, unlockvideoAdtype, DatabaseManager.getInstance().getDaoSession().getUnlockRecordDao()
                                .queryBuilder().where(UnlockRecordDao.Properties.AlbumId.eq(dramaInfo.albumId))
                                .orderDesc(UnlockRecordDao.Properties.CreateTime)
                                .list());
                        // The statistics event with the unlocked count is sent only when a
                        // non-empty "from" extra is present.
                        String from = null;
                        if (getIntent() != null) {
                            from = getIntent().getStringExtra("from");
                        }
                        if (!TextUtils.isEmpty(from)) {
                            QfqStatistics.create("drama_statistics")
                                    .params("unlockingtimes", blockView.getUnlockIndexList().size())
                                    .params("path", from)
                                    .send();
                        }
                        // Runs on every album load, with the ad type from the config or its
                        // default.
                        AdHelper.getInstance().showUnlockVideo((Activity) activityRef.get(), unlockvideoAdtype);
                    }
                });
    }

    /**
     * Last request of the chain; an error, a null page or an empty episode list closes the page.
     */
    private void loadEpisodes() {
        HttpRequest.ofAsync(app.common.ServerConfig.getInstance().getCdpBaseUrl(), "dramas")
                .putParam("appId", "YOUR_APP_ID")
                .putParam("compilationsId", dramaInfo.albumId)
                .putParam("pageNum", 1)
                .putParam("pageSize", 0)
                .setModelKey("data").setTag("code")
                .execute(new HttpRequest.ResponseCallback<EpisodePage>(EpisodePage.class)
                {
                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        finishWithError();
                    }

                    @Override
                    public void onSuccess(EpisodePage episodePage) {
                        super.onSuccess(episodePage);
                        if (episodePage == null || episodePage.episodes == null || episodePage.episodes.isEmpty()) {
                            finishWithError();
                        } else {
                            episodes = episodePage.episodes;
                            // URLs are added in episode order, so player position i always matches
                            // episodes.get(i).
                            List<String> list = new ArrayList<>();
                            for (Episode drama : episodes) {
                                list.add(drama.originalVideoUrl);
                            }
                            videoPlayerView.setVideoUrls(list);
                            // Opens the player at the resume point chosen by prepareFollowRecord,
                            // then builds the selection views, which need the episodes just
                            // stored.
                            videoPlayerView.setCurrent(currentIndex);
                            bindSelectionViews();
                        }
                    }
                });
    }

    /**
     * On success the new status is stored, a statistics event sent, the record saved, the icon
     * refreshed and a DramaEvent posted on the default EventBus with source type, album id and new
     * state; on failure only a toast is shown.
     */
    private void onFollowResult(boolean follow, Boolean b) {
        if (b) {
            if (follow) {
                ToastHelper.showShort("已添加至追剧，可前往【首页-追剧】查看");
            } else {
                ToastHelper.showShort("已取消追剧");
            }
            followRecord.setFollowStatus(follow ? 1 : 0);
            QfqStatistics.create("navigation_function")
                    .params("function_desc", follow ? "bingeWatching" : "cancelBingeWatching")
                    .send();
            saveFollowProgress();
            updateFollowIcon();
            EventBus.getDefault().post(new DramaEvent(DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType(), dramaInfo.albumId, follow));
        } else {
            ToastHelper.showShort("操作失败");
        }
    }

    /**
     * Shows a toast and closes the page; used for a missing drama id and for any failed or empty
     * response.
     */
    private void finishWithError() {
        ToastHelper.showShort("打开短剧详情异常");
        finish();
    }

    private void updateFollowIcon() {
        TextView tvFollow = findViewById(R.id.tv_follow);
        // Status 1 selects the followed icon and any other value the unfollowed one.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), followRecord.getFollowStatus() == 1 ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow, null);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first or the icon would not be sized.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvFollow.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Reads episodes at currentIndex, so it depends on the episode list having loaded; the number
     * shown is one-based.
     */
    private void onSelectionClicked() {
        selectionList.showEpisode(episodes.get(currentIndex).title, currentIndex + 1);
    }

    /**
     * Stores lastPlayedIndex, not currentIndex, so a locked page the user only scrolled to is not
     * saved as progress. It runs from onPause whether or not the drama is followed, and does
     * nothing before the album has loaded.
     */
    private void saveFollowProgress() {
        if (followRecord != null) {
            followRecord.setCurrentIndex(lastPlayedIndex);
            followRecord.setUpdateTime(System.currentTimeMillis());
            DatabaseManager.getInstance().getDaoSession().getFollowRecordDao().insertOrReplace(followRecord);
        }
    }

    /**
     * An explicit start index wins, so drama_index 3 gives currentIndex 2; without one, a stored
     * record's saved index is used; otherwise currentIndex keeps its value. A new record copies
     * the album fields and is written only later by saveFollowProgress.
     */
    private void prepareFollowRecord() {
        followRecord = FollowRecordManager.getInstance().findRecordByAlbumId(dramaInfo.albumId);
        if (initialIndex > 0) {
            currentIndex = initialIndex - 1;
        } else if (followRecord != null) {
            currentIndex = followRecord.getSavedIndex();
        }
        lastPlayedIndex = currentIndex;
        if (followRecord == null) {
            followRecord = new FollowRecord();
            followRecord.setAlbumId(dramaInfo.albumId);
            followRecord.setTitle(dramaInfo.title);
            followRecord.setIntroduce(dramaInfo.introduce);
            followRecord.setCoverImgUrl(dramaInfo.coverImgUrl);
            followRecord.setTotalOfEpisodes(dramaInfo.totalOfEpisodes);
            followRecord.setClassifyId(dramaInfo.classifyId);
            followRecord.setCurrentIndex(currentIndex);
        }
    }

    /**
     * When the check fails redPacketView stays null, which is why every later use null-checks it.
     */
    private void initRedPacket() {
        if (AdManager2.getInstance().isAvailable()) {
            redPacketView = findViewById(R.id.view_round_red_packet);
            redPacketView.bindLifecycle(activityRef.get());
        }
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cdp_drama_detail;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // A missing intent or extra gives a null id and start index 0.
        String dramaId = getIntent() == null ? null : getIntent().getStringExtra("drama_id");
        initialIndex = getIntent() == null ? 0 : getIntent().getIntExtra("drama_index", 0);
        if (TextUtils.isEmpty(dramaId)) {
            finishWithError();
            return;
        }
        // A positive start index selects "watchdramas_function", otherwise "chosedramas_function".
        statsFunction = initialIndex > 0 ? "watchdramas_function" : "chosedramas_function";
        playButton = findViewById(R.id.iv_play);
        QfqFunctionUtil.setClickEvent(playButton, () -> showBlockView());
        // The block view is set up before the player because the player's callbacks read
        // blockView.
        initBlockView();
        initVideoPlayer();
        loadCompilationInfo(dramaId);
        initRedPacket();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> onFollowClicked());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoPlayerView != null) {
            videoPlayerView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayerView != null) {
            videoPlayerView.pause();
        }
        // Progress is saved on every pause, so leaving the page keeps the last playable episode.
        saveFollowProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayerView != null) {
            videoPlayerView.resume();
        }
    }
}
