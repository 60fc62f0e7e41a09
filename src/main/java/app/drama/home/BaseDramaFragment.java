/*
 * Shows a three-column grid of dramas with pull-to-refresh and paging, plus a watch-history view
 * and a follow-list button, all scoped to the source type a subclass returns. onCreateView reads
 * the optional dramaIds argument, sets up the history view and then the grid, whose automatic
 * refresh loads page 1. Each load-more moves the shared page counter forward. loadDramas either
 * queries the given ids or requests a page of the selection list, then replaces or appends adapter
 * data and tells the refresh layout whether another page may exist. On failure the counter is
 * moved back, so the next load-more asks for the same page again.
 */
package app.drama.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.drama.home3.DramaHomeAdapter;
import app.drama.history.ui.FollowListV2Activity;
import app.drama.feature.series.model.DramaSource;
import app.ui.promo.DramaHistoryView;
import app.ui.promo.DramaLatestHistoryView;
import app.drama.main.widget.refresh.layout.LoadingRefreshLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drama.billionwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.ui.base.BaseFragment;

import org.json.JSONObject;

import annotation.ContextAnnotation;

import response.DramaListResponse;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import entity.MultiItem;

import network.AdManager2;
import ad.service.HttpCallback;

import app.pay.PlayletManager;

import app.common.RequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDramaFragment extends BaseFragment {
    private LoadingRefreshLayout refreshLayout;
    private DramaHomeAdapter adapter;
    /**
     * Sent as "ps"; a page with fewer items than this is treated as the last one.
     */
    private int pageSize = 12;
    /**
     * Last requested page: set to 1 on pull-refresh, raised before each load-more and lowered
     * again when a request fails.
     */
    private int page;

    private DramaHistoryView historyView;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_4_verify;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Trimmed; it is empty when there are no arguments or no "dramaIds" key, and then
        // loadDramas uses the paged selection request.
        dramaIds = getArguments() != null ? getArguments().getString("dramaIds", "").trim() : "";

        initHistoryView();

        initRecyclerView();

        // The follow list opens for this fragment's source type.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::openFollowPage);

    }

    @Override
    public void onFragmentVisible(boolean first) {
        super.onFragmentVisible(first);
        // The manager's enabled flag is cleared before the latest-drama entry is shown, so the
        // entry is refreshed once for each time the flag is set.
        if (visible && PlayletManager.getInstance().isEnabled()) {
            PlayletManager.getInstance().setEnabled(false);
            ((DramaLatestHistoryView) findViewById(R.id.view_latest_drama_history)).showLatestDrama(getSourceType());
        }
    }

    private String dramaIds;

    private void initHistoryView() {
        historyView = (DramaHistoryView) findViewById(R.id.view_history);

        // Posting runs the history load from the view's message queue, after onCreateView has
        // finished.
        historyView.post(this::refreshHistoryView);

        historyView.bindLifecycle(getViewLifecycleOwner());
    }

    private void refreshHistoryView() {
        historyView.loadHistory(getSourceType());
    }

    private void openFollowPage() {
        FollowListV2Activity.start(getActivity(), getSourceType());
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        int bottom = SizeUtils.dp2px(20);
        int right = SizeUtils.dp2px(8);

        // Three columns; the span lookup below gives the type -1 placeholder the whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 类型 -1 为无数据占位项，占满一行
                if (adapter.getItemViewType(position) == -1) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        int top = SizeUtils.dp2px(8);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @ContextAnnotation Rect outRect, @NonNull @ContextAnnotation View view, @NonNull @ContextAnnotation RecyclerView parent, @NonNull @ContextAnnotation RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Worked case: position 4 is in the middle column (4 % 3 = 1), so it gets an 8dp
                // left gap and no top gap. Only positions 0–2 get the 8dp top gap, and every item
                // gets a 20dp bottom gap. This assumes every item takes one span.
                int left = position % 3 != 0 ? right : 0;
                int topV = position >= 3 ? 0 : top;
                outRect.set(left, topV, 0, bottom);
            }
        });
        // The span lookup reads the adapter field, which is assigned here before any layout pass.
        recyclerView.setAdapter(adapter = new DramaHomeAdapter());

        refreshLayout = (LoadingRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(this::onPullRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // Calls onPullRefresh, which loads page 1.
        refreshLayout.autoRefresh();
    }

    private void onPullRefresh(RefreshLayout refreshEvent) {
        page = 1;
        loadDramas(page);
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // The field is raised before the request, so onFailure can step it back.
        loadDramas(++page);
    }

    /**
     * This page parameter hides the field: the callback checks the captured value, and onFailure
     * changes the field through BaseDramaFragment.this.
     */
    private void loadDramas(int page) {
        boolean isSpecDrama = !TextUtils.isEmpty(dramaIds);
        // The id query sends no page or source parameters; only the selection request is paged.
        RequestBuilder builder = isSpecDrama ? RequestBuilder.create(AdManager2.getInstance().getBaseUrl(), "playlet/playlet-query")
                .addParam("compilationsIds", dramaIds)
                : RequestBuilder.create(AdManager2.getInstance().getBaseUrl(), "playlet/choiceness")
                .addParam("classifyId", "-1")
                .addParam("source", getSourceType().getTypeStr())
                .addParam("ps", pageSize)
                .addParam("pn", page);
        // The source tag tells the two request modes apart.
        adapter.setSourceTag(isSpecDrama ? "审核首页-指定短剧" : "审核首页-精选");
        builder.execute(new HttpCallback.JsonCallback<DramaListResponse>() {
            @Override
            public Class<DramaListResponse> getClazz() {
                return DramaListResponse.class;
            }

            @Override
            public void onSuccess(DramaListResponse response) {
                // The response can arrive after the fragment is destroyed, so no views are touched
                // then.
                if (isFragmentDestory()) {
                    return;
                }
                // A null response is handled the same as an empty list.
                final boolean isEmptyData = response == null || CollectionUtils.isEmpty(response.list);
                if (!isEmptyData) {
                    if (page == 1) {
                        adapter.setList(response.list);
                    } else {
                        adapter.addData(response.list);
                    }
                } else {
                    // An empty later page leaves the loaded items as they are. Only an empty first
                    // page swaps them for the full-width placeholder.
                    if (page == 1) {
                        // 无数据时放入一个类型为 -1 的占位项
                        adapter.setList(CollectionUtils.newArrayList(new MultiItem[]{() -> -1}));
                    }
                }
                if (isSpecDrama) {
                    // The id query has no further pages, so the second flag is always true here.
                    refreshLayout.finishLoading(true, true);
                } else {
                    // With 12 requested, 7 returned gives true; exactly 12 gives false, so another
                    // load-more is allowed even if that page turns out empty. The isEmptyData
                    // check comes first, so response.list is never read when it is null.
                    refreshLayout.finishLoading(true, isEmptyData
                            || response.list.size() < pageSize);
                }
            }

            @Override
            public void onFailure(int statusCode, String responseString, JSONObject jsonObject) {
                if (isFragmentDestory()) {
                    return;
                }

                // A failed page 3 sets the counter back to 2, so the next load-more asks for page
                // 3 again.
                BaseDramaFragment.this.page--;

                refreshLayout.finishLoading(false, false);
            }
        });
    }


    /**
     * Source type used for the history view, the follow page, the latest-drama entry and the
     * "source" request parameter.
     */
    public abstract DramaSource.SourceTypeEnum getSourceType();

}
