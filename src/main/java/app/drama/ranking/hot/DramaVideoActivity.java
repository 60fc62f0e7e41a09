/*
 * Lists dramas and, for the DRAMA_CDP source only, autoplays one preview inside the first fully
 * visible row. A single player view is moved between row containers: scroll events stop it when
 * its row leaves the screen and start the next eligible row when nothing is playing. Play URLs are
 * preloaded as pages arrive, and each ready URL triggers another attempt to play. Follow events
 * received from EventBus are kept by drama id and written into the list items on resume.
 */
package app.drama.ranking.hot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.billionwatch.R;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import plib.core.video_player.widget.MyVideoView;

import app.drama.home3.DramaHomeAdapter;
import app.drama.feature.series.model.SourceTypes;
import app.drama.client.module.model.DramaItem;

import app.pay.PlayletManager;


import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import event.DramaEvent;

import entity.MultiItem;

public class DramaVideoActivity extends BaseDramaListActivity {
    /**
     * 记录正在播放的positon
     */
    private int playingPosition = -1;
    private MyVideoView videoView;
    private LinearLayoutManager layoutManager;

    /**
     * 视频播放容器
     */
    private FrameLayout videoContainer;

    /**
     * 记录是否追剧
     */
    private HashMap<String, Boolean> bingeWatchStates = new HashMap<>();


    public static void start(Context context, SourceTypes.SourceTypeEnum sourceTypeEnum) {
        // The source enum is carried as the "source" extra.
        context.startActivity(new Intent(context, DramaVideoActivity.class)
                .putExtra("source", sourceTypeEnum));
    }

    private void initVideoPlayer() {
        videoView = new MyVideoView(activityRef.get());
        // The one player is moved from row to row, so it must not tear itself down when a row
        // detaches it.
        videoView.setAutoDestroyOnDetachedFromWindow(false);
        videoView.setSupportHandPause(true);
        videoView.initPlayer();
        recyclerView.addOnScrollListener(
            new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // When scrolling settles, retry only if nothing is playing (autoPlay passes
                    // false here, so it re-evaluates fully).
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        autoPlay(DramaVideoActivity.this, false);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // If the playing row has scrolled above the first or below the last visible
                    // position, stop it; the call after it then fills the gap because
                    // playingPosition is -1 again.
                    if (getPlayingPosition(DramaVideoActivity.this) != -1 && getVideoContainer(DramaVideoActivity.this) != null &&
                            (getPlayingPosition(DramaVideoActivity.this) < getLayoutManager(DramaVideoActivity.this).findFirstVisibleItemPosition() ||
                                    getPlayingPosition(DramaVideoActivity.this) > getLayoutManager(DramaVideoActivity.this).findLastVisibleItemPosition())) {
                        stopVideo(DramaVideoActivity.this);
                    }
                    autoPlay(DramaVideoActivity.this, true);
                }
            }
        );
    }

    /**
     * Resets the position first so that a later autoplay attempt is free to pick a new row.
     */
    private void releaseVideo() {
        playingPosition = -1;
        if (videoView != null) {
            videoView.stopPlayback();
        }
        if (videoContainer != null) {
            videoContainer.removeView(videoView);
            videoContainer = null;
        }
    }

    // 判断视频容器是否完全可见
    private boolean isContainerFullyVisible() {
        Rect rect = new Rect();
        videoContainer.getLocalVisibleRect(rect);
        // Fully visible means nothing is clipped: for a 600 px container scrolled 50 px off the
        // top, rect.top is 50 and the check fails.
        return rect.top == 0 && rect.bottom == videoContainer.getHeight();
    }

    private void onVideoSourceReady(String playUrl) {
        if (!TextUtils.isEmpty(playUrl)) {
            // Passes true so a URL arriving late starts playback only when no row is already
            // playing.
            playVisibleVideo(true);
        }
    }

    /**
     * 让窗口内的视频播放
     */
    private synchronized void playVisibleVideo(boolean canByByAutoPlay) {
        if (videoView == null) {
            return;
        }
        if (!CollectionUtils.isNotEmpty(adapter.getData())) {
            return;
        }
        // With autoplay true this runs only when nothing plays; with false it always re-checks.
        if ((canByByAutoPlay && playingPosition < 0) || !canByByAutoPlay) {
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            if (firstVisibleItemPosition >= 0) {
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                boolean isFind = false;
                if (playingPosition >= firstVisibleItemPosition && playingPosition <= lastVisibleItemPosition) {
                    if (videoContainer != null) {
                        // A playing row that is only partly on screen is released so the scan
                        // below can pick a fully visible one.
                        if (isContainerFullyVisible()) {
                            isFind = videoContainer.getChildCount() > 0;
                        } else {
                            releaseVideo();
                        }
                    }
                }
                if (!isFind) {
                    int position = firstVisibleItemPosition;
                    // Picks the first visible row whose container is fully on screen and whose
                    // first episode URL is already cached; rows without a cached URL are skipped
                    // until their preload callback retries.
                    for (; position <= lastVisibleItemPosition; position ++) {
                        BaseViewHolder baseViewHolder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                        videoContainer = baseViewHolder == null ? null : baseViewHolder.findView(R.id.fl_video_container);
                        if (videoContainer != null) {
                            if (this.isContainerFullyVisible() &&
                                    position < adapter.getData().size()) {
                                DramaItem item = (DramaItem) adapter.getData().get(position);
                                if (playingPosition != position) {
                                    String playUrl = PlayletManager.getInstance().getCachedPage(item.compilationsId, 0);
                                    if (!TextUtils.isEmpty(playUrl)) {
                                        playingPosition = position;
                                        videoContainer.addView(videoView);
                                        videoView.setSource(playUrl);
                                        // If the screen is already paused, the new source is
                                        // paused at once so nothing plays in the background.
                                        if (isPaused) {
                                            videoView.pause();
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // 重写此方法来设置LayoutManager，可以根据子类的需求更改
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The same instance is reused so the scroll logic measures the manager actually attached
        // to the list.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(activityRef.get());
        }
        return layoutManager;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        int defaultSpacing = SizeUtils.dp2px(15);
        int topSpacing = SizeUtils.dp2px(8);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // Every row gets 15dp below it, and only the first row gets 8dp above.
                outRect.set(0,  parent.getChildAdapterPosition(view) == 0 ? topSpacing: 0,0, defaultSpacing);
            }
        });

        // For other sources videoView stays null, and each playback path returns early.
        if (sourceType == SourceTypes.SourceTypeEnum.DRAMA_CDP) {
            initVideoPlayer();
        }
    }

    /**
     * 监听追剧事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSourceEvent(DramaEvent event) {
        if (isFinishingOrDestroyed()) {
            return;
        }
        if (event != null
            && sourceType != null
            && sourceType.match(event.sourceType)
            && !TextUtils.isEmpty(event.compilationsId)) {
            // A second event for the same id cancels the pending one, so following and then
            // unfollowing before resuming leaves nothing to apply.
            if (bingeWatchStates.containsKey(event.compilationsId)) {
                bingeWatchStates.remove(event.compilationsId);
            } else {
                bingeWatchStates.put(event.compilationsId, event.bingeWatch);
            }
        }
    }

    @Override
    public void onDataAppended(List<DramaItem> list) {
        super.onDataAppended(list);
        if (videoView != null) {
            for (DramaItem item : list) {
                // Preloads episode 0 of every appended drama; each finished URL calls
                // onVideoSourceReady.
                PlayletManager.getInstance().preloadPlayUrl(item.compilationsId, 0, this::onVideoSourceReady);
            }
        }
    }

    @Override
    public void onDataLoaded(List<DramaItem> list) {
        for (DramaItem item : list) {
            // Marks every loaded item as type -2, which restoreBingeWatch also treats as a drama
            // row.
            item.setItemType(-2);
        }
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        super.initPage(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        adapter = new DramaHomeAdapter();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Follow changes made on other screens are applied here once this list is visible again.
        if (adapter != null && CollectionUtils.isNotEmpty(adapter.getData())
            && bingeWatchStates.size() > 0) {
            CollectionUtils.forAllDo(adapter.getData(), this::restoreBingeWatch);
        }
        if (videoView != null) {
            videoView.resume();
        }
    }

    private void restoreBingeWatch(int position, MultiItem item) {
        // Only types 0 and -2 are cast to DramaItem, so empty-view or other rows are skipped.
        if (item.getItemType() == 0 || item.getItemType() == -2) {
            applyBingeWatch((DramaItem) item, position);
        }
    }

    /**
     * 应用追剧状态 ,并同步刷新列表
     */
    private void applyBingeWatch(DramaItem item, int position) {
        String comId = item.compilationsId;
        if (bingeWatchStates.containsKey(comId)) {
            item.isBingeWatch = bingeWatchStates.get(comId);
            adapter.notifyItemChanged(position);
            // Removing the entry once applied keeps a later resume from notifying the row again;
            // ids not in the list stay pending.
            bingeWatchStates.remove(comId);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops events from reaching a screen that is being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (videoView != null) {
            videoView.release();
        }
        super.onDestroy();
    }

    /**
     * The static accessors below give the scroll listener access to this instance's player state.
     */
    public static int getPlayingPosition(DramaVideoActivity dramaVideoActivity) {
        return dramaVideoActivity.playingPosition;
    }

    public static LinearLayoutManager getLayoutManager(DramaVideoActivity dramaVideoActivity) {
        return dramaVideoActivity.layoutManager;
    }

    public static void stopVideo(DramaVideoActivity dramaVideoActivity) {
        dramaVideoActivity.releaseVideo();
    }

    public static void autoPlay(DramaVideoActivity dramaVideoActivity, boolean bl) {
        dramaVideoActivity.playVisibleVideo(bl);
    }

    public static FrameLayout getVideoContainer(DramaVideoActivity dramaVideoActivity) {
        return dramaVideoActivity.videoContainer;
    }
}
