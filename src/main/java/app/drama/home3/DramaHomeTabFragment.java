/*
 * Shows one category tab of dramas as a paged RecyclerView, with each page fetched through the
 * request that the subclass builds and appended when the footer asks for more. Two subclass flags
 * shape the tab. The new-drama tab is a single-column list whose one shared video player moves
 * into the first fully visible row container that has a cached playback address; other tabs are a
 * three-column grid. The new-drama and selected tabs take binge-watch events from EventBus and
 * buffer them per compilation id, then apply them to matching rows when the tab becomes visible
 * again. The selected tab also reloads from page one when either guide activity is destroyed.
 */
package app.drama.home3;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.billionwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import plib.core.video_player.widget.MyVideoView;

import app.drama.playlet.feature.ui.guide.RecommendDramaGuideActivity;
import app.drama.playlet.feature.ui.guide.HotDramaGuideActivity;
import app.drama.feature.series.model.DramaSource;
import app.drama.client.module.model.DramaItem;
import app.drama.client.module.model.KeyValueOption;
import app.drama.main.widget.refresh.layout.LoadingRefreshLayout;

import app.pay.DramaNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import response.DramaListResponse;

import app.common.RequestBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import entity.MultiItem;

import ad.service.HttpCallback;
import ad.service.CallbackDefaults;

/**
 * 短剧 TAB 列表。
 */
public abstract class DramaHomeTabFragment extends BaseFragment {

    private LoadingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    // 当前分类
    public KeyValueOption classifyInfo;
    public DramaSource.SourceTypeEnum sourceType;// 短剧来源
    public DramaHomeAdapter adapter;
    public MyVideoView videoView;// 视频播放器

    /**
     * A response shorter than this marks the end of data in onSuccess. For example, 12 items
     * leaves load-more enabled, while 7 items tells the footer there is nothing more.
     */
    public int pageSize = 12;
    /**
     * The last page requested. onLoadMore increments it before sending and onError decrements it,
     * so after a failed page 3 it falls back to 2 and the next load-more asks for page 3 again.
     */
    public int page;
    // 已经在看的短剧追剧状态,分类TAB找不到时暂存在这里，等找到那条再更新
    private HashMap<String, Boolean> bingeWatchMap = new HashMap<>();

    @Override
    public boolean isReadyToLoad() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v2_4_tab_fragment;
    }

    private Utils.ActivityLifecycleCallbacks lifecycleCallbacks;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Without arguments both fields stay null.
            classifyInfo = getSerializableArgument("classify", KeyValueOption.class);
            sourceType = getSerializableArgument("source", DramaSource.SourceTypeEnum.class);
        }

        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off, so the layout acts only as a load-more footer, and loadPage ends
        // each load with finishLoading.
        refreshLayout.setEnableRefresh(false);
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> onLoadMore(refreshLayout1));

        recyclerView = findViewById(R.id.recyclerView);
        int topMargin = SizeUtils.dp2px(8F);
        // 最新,上新使用LinearLayout
        if (isNewDramaCategory()) {
            // 设 间距
            final int spacing = SizeUtils.dp2px(15F);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    // Only adapter position 0 gets the 8dp top gap, and every row gets a 15dp
                    // bottom gap.
                    outRect.set(0, position == 0 ? topMargin : 0, 0, spacing);
                }
            });

            // 初始化视频播放器
            initVideoPlayer();
        } else {
            final int spacing = SizeUtils.dp2px(8F);
            final int bottomMargin = SizeUtils.dp2px(20F);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override public int getSpanSize(int position) {
                    // The adapter is read at layout time, after it is assigned further down. The
                    // empty placeholder (type -1) spans all three columns and every other type
                    // takes one cell.
                    int type = adapter.getItemViewType(position);
                    // 空数据占位项占满一行
                    return type != -1 ? 1 : 3;
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    // position % 3 gives the column, so columns 1 and 2 get an 8dp left gap and
                    // positions 0–2 get the top margin. For example, position 4 gets left 8dp, top
                    // 0 and bottom 20dp.
                    outRect.set(position % 3 != 0 ? spacing : 0, position < 3 ? topMargin : 0, 0, bottomMargin);
                }
            });
        }

        recyclerView.setAdapter(adapter = new DramaHomeAdapter());

        if (isSelectedCategory()) {
            adapter.setShowNewBadge(true);
            adapter.setShowRecommend(true);
            adapter.setShowHotTag(true);
        }

        // If both flags were true, the selected tag would win because it is checked first.
        String sourceTag = isSelectedCategory() ? "分类-精选" : isNewDramaCategory() ? "分类-新剧上线" : "分类-其他";
        adapter.setSourceTag(sourceTag);

        // 加载第一页数据
        loadFirstPage();

        // 上新，最新，精选 页签 需要监听追剧，删除追剧事件
        if (isNewDramaCategory() || isSelectedCategory()) {
            // The guard is needed because initVideoPlayer has already registered this fragment on
            // the new-drama tab, and EventBus throws when the same subscriber registers twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        if (isSelectedCategory()) {
            // 从短剧分类返回清空状态，重新加载数据
            ActivityUtils.addActivityLifecycleCallbacks(lifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {
                @Override public void onActivityDestroyed(@NonNull Activity activity) {
                    super.onActivityDestroyed(activity);

                    // 短剧分类，短剧列表页返回时重新刷新数据
                    String className = activity.getLocalClassName();
                    // Reloads only when the destroyed activity's local class name equals one of
                    // the two guide activity names. The map is cleared first so that buffered
                    // states are not applied to the freshly loaded rows.
                    if (HotDramaGuideActivity.class.getName().equals(className) || RecommendDramaGuideActivity.class.getName().equals(className)) {
                        if (isSelectedCategory()) {
                            bingeWatchMap.clear();
                            loadFirstPage();
                        }
                    }
                }
            });
        }
    }

    /**
     * Creates one player that is shared across rows: autoPlayVideo attaches it to a row container
     * and release detaches it.
     */
    private void initVideoPlayer() {
        // 初始化视频播放器
        videoView = new MyVideoView(getActivity());
        // The player is detached and re-added as playback moves between rows, and onDestroy calls
        // destroy on it explicitly.
        videoView.setAutoDestroyOnDetachedFromWindow(false);
        videoView.setSupportHandPause(true);
        videoView.init();

        // 监听滚动事件来播放视频
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // When scrolling stops, the false flag lets autoPlayVideo re-check the playing row
                // and pick another. While scrolling, it only starts a video when none is playing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(false);
                }
            }

            @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Runs first so that a row scrolled out of range is released, which resets
                // playingPosition to -1 before autoPlayVideo(true) looks for a new row.
                updateVisiblePositions();
                autoPlayVideo(true);
            }
        });

        // Registers for DataChangedEvent, which onDataChanged uses to retry playback.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void loadFirstPage() {
        // Matters for the lifecycle callback, which can fire after this fragment is destroyed.
        if (isFragmentDestory()) return;

        page = 1;
        loadPage(page);
    }

    private void onLoadMore(RefreshLayout event) {
        page += 1;
        loadPage(page);
    }

    public void loadPage(int page) {
        HttpCallback.JsonCallback<DramaListResponse> callback = new HttpCallback.JsonCallback<DramaListResponse>() {

            @Override public Class<DramaListResponse> getClazz() {
                return DramaListResponse.class;
            }

            @Override public void onSuccess(DramaListResponse response) {
                if (isFragmentDestory()) {
                    return;
                }

                if (response != null && CollectionUtils.isNotEmpty(response.dramas)) {
                    // 最新分类需要使用 LinearLayout 展示的视图类型
                    if (isNewDramaCategory()) {
                        for (DramaItem drama : response.dramas) {
                            // Type -2 selects the list row layout. updateBingeWatchItem and
                            // onFragmentVisible treat both 0 and -2 as drama rows.
                            drama.setItemType(-2);

                            if (videoView != null) {
                                // 拉取缓存
                                DramaNavigator.getInstance().checkDramaLock(drama.compilationsId, 0, playable -> onPlayableChecked(playable));
                            }
                        }
                    }

                    // Page 1 replaces the adapter data and later pages append to it.
                    if (page == 1) {
                        adapter.setList(response.dramas);
                    } else {
                        adapter.addData(response.dramas);
                    }
                } else if (page == 1) {
                    // An empty first page shows one placeholder item of type -1. An empty later
                    // page leaves the data unchanged.
                    adapter.setNewData(CollectionUtils.newArrayList(new MultiItem[]{() -> -1}));
                }

                // The second argument is true when no more data should be requested: a null
                // response, an empty list, or fewer than pageSize items.
                refreshLayout.finishLoading(true, response == null || CollectionUtils.isEmpty(response.dramas) || response.dramas.size() < pageSize);
            }

            private void onPlayableChecked(String playable) {
                if (!TextUtils.isEmpty(playable)) {
                    autoPlayVideo(true);
                }
            }

            @Override public void onError(int code, String message, JSONObject errorData) {
                if (isFragmentDestory()) {
                    return;
                }

                // The parameter shadows the field, so the outer field is named explicitly to undo
                // the increment from onLoadMore.
                DramaHomeTabFragment.this.page -= 1;
                // Ends the load as failed without marking the end of data, so load-more can be
                // triggered again.
                refreshLayout.finishLoading(false, false);
            }

            // The remaining callback methods forward to CallbackDefaults, passing this callback.
            @Override public void onError(int code, String message) {
                CallbackDefaults.onError(this, code, message);
            }

            @Override public void onError(String message) {
                CallbackDefaults.onError(this, message);
            }

            @Override public void onExtResponse(JSONObject object) {
                CallbackDefaults.onExtResponse(this, object);
            }

            @Override public void onFinish(boolean success) {
                CallbackDefaults.onFinish(this, success);
            }

            @Override public void onResponse(JSONObject object) {
                CallbackDefaults.onResponse(this, object);
            }

            @Override public String getTag() {
                return CallbackDefaults.getTag(this);
            }

            @Override public String getKey() {
                return CallbackDefaults.getKey(this);
            }
        };

        // Subclasses decide the endpoint and parameters for each page.
        RequestBuilder requestBuilder = createRequest(page);
        requestBuilder.send(callback);
    }

    public abstract RequestBuilder createRequest(int page);

    /**
     * Written by updateVisiblePositions; autoPlayVideo queries the layout manager itself.
     */
    private int firstVisiblePosition, lastVisiblePosition;
    /**
     * -1 means nothing is playing; otherwise it holds the adapter position of the row that hosts
     * the player.
     */
    private int playingPosition = -1;

    /**
     * Keeps the current video if its row is still fully visible. Otherwise it scans the visible
     * rows in order and attaches the player to the first fully visible container whose drama has a
     * cached address. If scroll is true and a video is already playing, it does nothing.
     */
    public synchronized void autoPlayVideo(boolean scroll) {
        if (videoView != null && CollectionUtils.isNotEmpty(adapter.getData())) {
            // 上下滚动中,有视频播放了
            if (scroll && playingPosition >= 0) {
                return;
            }

            // The cast holds because videoView is only created on the new-drama tab, which uses a
            // LinearLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVP = layoutManager.findFirstVisibleItemPosition();
            if (firstVP >= 0) {
                int lastVP = layoutManager.findLastVisibleItemPosition();
                boolean findNext = true;

                // 如果当前正在播放的视频已完全进入视野内，就不需要处理
                if (playingPosition >= firstVP && playingPosition <= lastVP && videoContainer != null) {
                    if (isContainerFullyVisible()) {
                        findNext = videoContainer.getChildCount() <= 0;
                    } else {
                        release();
                        findNext = true;
                    }
                }

                if (findNext) {
                    // videoContainer is reassigned on every iteration, so after a scan that starts
                    // nothing it holds the last container inspected, or null.
                    for (int i = firstVP; i <= lastVP; i++) {
                        BaseViewHolder viewHolder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                        videoContainer = viewHolder == null ? null : viewHolder.findView(R.id.fl_video_container);
                        if (videoContainer != null) {
                            // 视频容器已经完全进入视野才开始播放
                            if (isContainerFullyVisible()) {
                                // Positions beyond the data list are skipped before the cast to
                                // DramaItem.
                                if (i < adapter.getData().size()) {
                                    DramaItem drama = (DramaItem) adapter.getData().get(i);
                                    // The row that already plays is not restarted.
                                    if (playingPosition != i) {
                                        String cachedUrl = DramaNavigator.getInstance().getCachedPage(drama.compilationsId, 0);
                                        if (!TextUtils.isEmpty(cachedUrl)) {
                                            playingPosition = i;

                                            videoContainer.addView(videoView);
                                            videoView.setSource(cachedUrl);
                                            // If visible is false, the player pauses as soon as the
                                            // source is set.
                                            if (!visible) {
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
    }

    // 检查视频容器是否完全可见
    private boolean isContainerFullyVisible() {
        // getLocalVisibleRect gives the visible part in the container's own coordinates. For
        // example, a 300px container with its top 40px clipped yields top 40, so it is not fully
        // visible.
        Rect rect = new Rect();
        // 判断 视频容器 是否完全进入视野了
        videoContainer.getLocalVisibleRect(rect);
        // 格式化可见区域信息（结果未使用）
        String.format("top: %d, bottom: %d, height: %d, diff:%d", rect.top, rect.bottom, videoContainer.getHeight(), rect.bottom - rect.top);
        return rect.top == 0 && rect.bottom == videoContainer.getHeight();
    }

    // 更新第一个,最后一个可见item位置
    private void updateVisiblePositions() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

        // 视频容器正在播放，但容器已经滚出视野之外，释放掉当前播放的视频
        if (playingPosition != -1 && videoContainer != null && ((playingPosition < firstVisiblePosition) || (playingPosition > lastVisiblePosition))) {
            release();
        }
    }

    // 释放视频资源
    private void release() {
        // Resets the position, stops the player and detaches it, so the next autoPlayVideo starts
        // from a clean state.
        playingPosition = -1;
        if (videoView != null) {
            videoView.release();
        }

        if (videoContainer != null) {
            videoContainer.removeView(videoView);
            videoContainer = null;
        }
    }

    /**
     * Removes the lifecycle callback and the EventBus registration made in onCreateView and
     * initVideoPlayer, then destroys the shared player.
     */
    @Override public void onDestroy() {
        if (lifecycleCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (videoView != null) {
            videoView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super has written the state and replaces the entry under that key with null,
        // so no fragment state is carried under it into a recreated instance.
        outState.putParcelable("android:support:fragments", null);
    }

    // 当前页面是 精选
    public abstract boolean isSelectedCategory();

    // 当前页面是 新短剧上线
    public abstract boolean isNewDramaCategory();

    /**
     * The container that currently holds, or was last checked to hold, the shared player.
     */
    private FrameLayout videoContainer;

    /**
     * Applies buffered binge-watch states when the tab becomes visible, then resumes or pauses the
     * player to match visibility.
     */
    @Override public void onFragmentVisible(boolean visibleHint) {
        super.onFragmentVisible(visibleHint);

        // 看完当前追剧视频切换TAB后，更新对应短剧的 追剧状态
        if (visibleHint && !isFragmentDestory() && adapter != null) {
            if (CollectionUtils.isNotEmpty(adapter.getData()) && bingeWatchMap.size() > 0) {
                if (isNewDramaCategory()) {
                    // On the new-drama tab, every row is checked against the map.
                    CollectionUtils.forAllDo(adapter.getData(), (index, item) -> updateBingeWatchItem(index, item));
                } else {
                    // 短剧分类 只找第一条
                    if (isSelectedCategory()) {
                        // Map entries for other ids stay buffered until a later visit finds them.
                        MultiItem item = (MultiItem) adapter.getData().get(0);
                        if (item.getItemType() == 0 || item.getItemType() == -2) {
                            applyBingeWatchState((DramaItem) item, 0);
                        }
                    }
                }
            }
        }

        if (videoView != null) {
            if (visibleHint) {
                videoView.resume();
            } else {
                videoView.pause();
            }
        }
    }

    // 更新追剧状态
    private void updateBingeWatchItem(int index, MultiItem item) {
        // Only types 0 and -2 are drama rows; the -1 placeholder is skipped.
        if (item.getItemType() == 0 || item.getItemType() == -2) {
            applyBingeWatchState((DramaItem) item, index);
        }
    }

    // 更新追剧状态
    private void applyBingeWatchState(DramaItem item, int index) {
        // 是否有 已追剧 状态更新
        String compilationsId = item.compilationsId;

        // Each buffered state is applied once and then removed, so a later visit does not repeat
        // the change.
        if (bingeWatchMap.containsKey(compilationsId)) {
            item.isBingeWatch = bingeWatchMap.get(compilationsId);
            adapter.notifyItemChanged(index);
            bingeWatchMap.remove(compilationsId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChanged(events.DataChangedEvent event) {
        if (event != null && videoView != null) {
            updateVisiblePositions();
            if (playingPosition < 0) {
                autoPlayVideo(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavoriteChanged(event.DramaEvent event) {
        if (isFragmentDestory() || event == null) {
            return;
        }

        // 上新，最新，精选 页签 需要监听追剧，删除追剧事件，其他页签没必要监听
        if ((isNewDramaCategory() || isSelectedCategory()) && sourceType.match(event.sourceType)) {
            if (!TextUtils.isEmpty(event.compilationsId)) {
                // 缓存不存在TAB中,更新到缓存
                if (bingeWatchMap.containsKey(event.compilationsId)) {
                    // 追剧,或删除已在追剧，可以移除缓存
                    bingeWatchMap.remove(event.compilationsId);
                } else {
                    // 缓存素有追剧事件
                    bingeWatchMap.put(event.compilationsId, event.isBingeWatch);
                }
            }
        }
    }
}
