/*
 * Shows a paged three-column grid of dramas the user follows, fetched from the binge-watch-list
 * endpoint for the source given in the fragment arguments. Pull-to-refresh resets to page 1 and
 * replaces the list, while load-more advances the shared page counter and appends; a failed
 * request steps the counter back. Favorite-change events from EventBus for a matching source are
 * collected in watchStates, and the next time the fragment becomes visible with pending changes it
 * clears them and reloads from the top. onCreateView must read the arguments before initViews
 * starts the first refresh, since loadPage reads source.
 */
package app.drama.history.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseFragment;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.billionwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.drama.ranking.hot.NewDramaActivity;
import app.drama.feature.series.model.DramaSource;
import app.drama.main.widget.refresh.layout.LoadingRefreshLayout;

import app.pay.PlayletManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import response.DramaListResponse;

import app.common.RequestBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import ad.service.HttpCallback;
import http.AdManager2;

import event.DramaEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧追剧列表页面
 */
public class DramaFollowFragment extends BaseFragment {

    private DramaHistoryAdapter adapter;
    /**
     * Read from the "source" argument in onCreateView; loadPage calls getTypeStr on it, so it must
     * be set before any load runs.
     */
    public DramaSource.SourceTypeEnum source;
    private LoadingRefreshLayout refreshLayout;
    /**
     * Last page number requested; onRefresh sets it to 1, onLoadMore pre-increments it, and a
     * failed request decrements it so the same page is asked for again.
     */
    private int page = 1;
    /**
     * Items requested per page; a response shorter than this marks the end of the list.
     */
    private int pageSize = 12;
    public DramaSource.SourceTypeEnum secondSource;

    /**
     * Posts one page request; the result replaces the adapter data for page 1 and is appended
     * otherwise. Callbacks that arrive after the fragment is destroyed return early so no views
     * are touched.
     */
    private void loadPage(int pageNum) {
        RequestBuilder.createPostWithPath(AdManager2.getInstance().getBaseUrl(), "playlet/binge-watch-list")
                .addParam("source", source.getTypeStr())
                .addParam("pn", pageNum)
                .addParam("ps", pageSize).send(new HttpCallback.JsonCallback<DramaListResponse>() {

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        if (isFragmentDestory()) {
                            return;
                        }
                        // A null response ends the loading with the second flag true, the same
                        // flag that is set when a page comes back short.
                        if (response == null) {
                            refreshLayout.finishLoading(true, true);
                            return;
                        }
                        if (pageNum == 1) {
                            adapter.setList(response.items);
                        } else {
                            if (CollectionUtils.isNotEmpty(response.items)) {
                                adapter.addData(response.items);
                            }
                        }
                        // The second flag is true when the page is empty or short: with pageSize
                        // 12, a response of 7 items sets it, and one of 12 items does not.
                        refreshLayout.finishLoading(true, CollectionUtils.isEmpty(response.items) || response.items.size() < pageSize);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg, JSONObject extResponse) {
                        if (isFragmentDestory()) {
                            return;
                        }
                        // Rolls back the increment made by onLoadMore, so a failed page 3 leaves
                        // page at 2 and the next load-more asks for 3 again; after a failed
                        // refresh, page drops from 1 to 0 and load-more then requests page 1.
                        page--;
                        refreshLayout.finishLoading(false, false);
                    }
                });
    }

    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new DramaHistoryAdapter();
        // The adapter shows this view while the list has no items.
        adapter.setEmptyView(createEmptyView());
        adapter.setSource("追剧列表");
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Triggers the refresh listener, which loads page 1 for the first display.
        refreshLayout.autoRefresh();
    }

    private void onLoadMore(RefreshLayout event) {
        loadPage(++page);
    }

    /**
     * Stores both enums as serializable arguments under the keys that onCreateView reads back.
     */
    public static DramaFollowFragment newInstance(DramaSource.SourceTypeEnum sourceEnum, DramaSource.SourceTypeEnum secondSourceEnum) {
        Bundle args = new Bundle();
        args.putSerializable("source", sourceEnum);
        args.putSerializable("secondSource", secondSourceEnum);
        DramaFollowFragment fragment = new DramaFollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private View createEmptyView() {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_drama_follow_list_v2_4_empty, null, false);
        // When this flag is set the add button is hidden; otherwise tapping it opens the new-drama
        // page.
        if (PlayletManager.getInstance().isVerifyDramaFound()) {
            emptyView.findViewById(R.id.tv_data_add).setVisibility(View.GONE);
        } else {
            QfqFunctionUtil.setClickEvent(emptyView.findViewById(R.id.tv_data_add), () -> onAddDramaClick());
        }
        return emptyView;
    }

    private void onRefresh(RefreshLayout event) {
        page = 1;
        loadPage(1);
    }

    private void onAddDramaClick() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        // An ALL source is not passed on; the more specific second source is used in its place.
        NewDramaActivity.start(getActivity(), source == DramaSource.SourceTypeEnum.ALL ? secondSource : source);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        source = getSerializableArgument("source", DramaSource.SourceTypeEnum.class);
        secondSource = getSerializableArgument("secondSource", DramaSource.SourceTypeEnum.class);
        initViews();
        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreateView so that events stop reaching a destroyed
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_drama_follow_list_v2;
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Reloads only when favorite changes are pending; clearing the map first means each batch
        // of changes causes a single reload.
        if (this.visible && watchStates.size() > 0) {
            watchStates.clear();
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * 储存修改过观看状态的短剧ID
     */
    private HashMap<String, Boolean> watchStates = new HashMap<>();

    /**
     * Records drama IDs whose favorite state changed for this fragment's source. Only whether an
     * ID is present matters, not the stored value, so following and then unfollowing drama "A"
     * removes it again and causes no reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavoriteChanged(DramaEvent event) {
        if (!isFragmentDestory() && event != null) {
            if (source != null && source.match(event.sourceType) && !TextUtils.isEmpty(event.dramaId)) {
                // 已记录过则移除，否则记录新状态
                if (watchStates.containsKey(event.dramaId)) {
                    watchStates.remove(event.dramaId);
                } else {
                    watchStates.put(event.dramaId, event.favorite);
                }
            }
        }
    }
}
