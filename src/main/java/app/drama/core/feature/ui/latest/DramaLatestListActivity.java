/*
 * Shows a three-column grid of dramas for one source type, loaded page by page from the
 * playlet/choiceness endpoint and capped at 90 entries in total. initPage builds the adapter, then
 * the grid, then the refresh layout, whose automatic refresh starts the first request. Refresh
 * resets pageNo to 1 and replaces the list. Load-more advances pageNo and appends, and a failed
 * request steps pageNo back. An empty first page is shown as a single full-width placeholder item,
 * and the toolbar search item opens search for the same source type.
 */
package app.drama.core.feature.ui.latest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.billionwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import org.json.JSONObject;

import app.drama.search2.DramaSearchActivity;
import app.drama.feature.series.model.SourceType;
import app.drama.main.widget.refresh.layout.LoadingRefreshLayout;

import annotation.AttributeAnnotation;
import annotation.ContextAnnotation;

import response.DramaListResponse;

import app.common.RequestBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import entity.MultiItem;

import http.AdManager2;
import ad.service.CallbackDefaults;
import ad.service.HttpCallback;

import vch.qqf.common.QfqStatistics;

public class DramaLatestListActivity extends BaseActivity {

    private SourceType.SourceTypeEnum sourceType;
    public RecyclerView recyclerView;
    public BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> adapter;

    public int pageNo = 1;
    private LoadingRefreshLayout refreshLayout;


    /**
     * The source type travels as a Serializable extra under the key "source", the same key
     * initPage reads it back from.
     */
    public static void start(Context context, SourceType.SourceTypeEnum sourceType) {
        context.startActivity(new Intent(context, DramaLatestListActivity.class)
                .putExtra("source", sourceType)
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_lastest_list;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        // sourceType must be set before the first load, since loadPage sends it as the source
        // parameter and the search menu passes it on.
        sourceType = getIntentSerializable("source", SourceType.SourceTypeEnum.class);
        setToolbarMenuListener(this::onMenuItemClick, R.menu.menu_drama_list_search);


        // Order matters: the recycler view attaches the adapter and its span lookup queries it.
        // The refresh layout goes last because its automatic refresh starts loadPage, which writes
        // to the adapter.
        initAdapter();
        initRecyclerView();
        initRefreshLayout();

        QfqStatistics.create("navigation_function")
                .params("function", "90部新剧-最新上线")
                .send();
    }

    @Override
    public int getNavigationIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    private void initAdapter() {
        adapter = new DramaListAdapter("90部新剧-最新上线");
    }

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        int dp10 = SizeUtils.dp2px(10);
        int dp20 = SizeUtils.dp2px(20);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @ContextAnnotation Rect outRect, @NonNull @ContextAnnotation View view, @NonNull @ContextAnnotation RecyclerView parent, @NonNull @ContextAnnotation RecyclerView.State state) {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Positions 0 to 2 fill the first grid row and get a 10dp top gap; every later
                // item gets 20dp, which spaces the rows apart.
                outRect.top = childAdapterPosition < 3 ? dp10 : dp20;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        int spanCount = 3;
        GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Types -1 (the empty placeholder) and 1 take all three spans so they sit alone on
                // a row; any other type takes one cell.
                int viewType = adapter.getItemViewType(position);
                // 类型 -1 和 1 占满整行
                return viewType == -1 || viewType == 1 ?
                        spanCount : 1;
            }

        });

        return layoutManager;
    }

    /**
     * 加载数据
     */
    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.autoRefresh();
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // pageNo is advanced before the request; onFailure decrements it again so the next
        // load-more asks for the same page.
        loadPage(++pageNo);
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        // Refresh always restarts from page 1, and the page-1 branch in onSuccess replaces the
        // list rather than appending to it.
        pageNo = 1;
        loadPage(pageNo);
    }


    private void loadPage(final int page) {
        // The first page asks for 12 items; later pages ask only for what is left under a total of
        // 90, e.g. with 12 items shown, page 2 requests 78.
        int pageSize = 12;
        if (page != 1) {
            pageSize = 90 - adapter.getItemCount();
        }
        // Copied into a variable that is never reassigned so the anonymous callback may capture
        // it; pageSize itself is reassigned and cannot be captured.
        int requestedPageSize = pageSize;

        RequestBuilder.createPostWithPath(AdManager2.getInstance().getHost(), "playlet/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", sourceType.getTypeStr())
                .addParam("ps", pageSize)
                .addParam("pn", page)
                .send(new HttpCallback.JsonCallback<DramaListResponse>() {

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse result) {
                        // Results arriving after the activity is finishing or destroyed are
                        // dropped so no views or adapter data are touched.
                        if (isFinishingOrDestroyed()) return;

                        // A non-empty response replaces the list on page 1 and appends on later
                        // pages; an empty later page leaves the list unchanged.
                        if (result != null && CollectionUtils.isNotEmpty(result.list)) {
                            if (page == 1) {
                                adapter.setList(result.list);
                            } else {
                                adapter.addData(result.list);
                            }
                        } else if (page == 1) {
                            // An empty first page clears the list and inserts one item whose type
                            // is -1, drawn with the adapter's empty layout across the full row.
                            adapter.setList(null);
                            adapter.addData(() -> -1);
                        }
                        // The second flag is true when the response is null, empty or shorter than
                        // the size requested, e.g. 5 items for a 12-item request, which marks this
                        // as the last page.
                        refreshLayout.finishLoading(true, result == null || CollectionUtils.isEmpty(result.list) || result.list.size() < requestedPageSize);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg, JSONObject e) {
                        if (isFinishingOrDestroyed()) return;

                        pageNo--;
                        // The load ends as unsuccessful with the second flag false, so loading
                        // more is not marked as finished.
                        refreshLayout.finishLoading(false, false);
                    }

                    // The remaining callback methods forward to CallbackDefaults without any
                    // list-specific handling.
                    @Override
                    public void onError(int errorCode, String msg) {
                        CallbackDefaults.onError(this, errorCode, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        CallbackDefaults.onError(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        CallbackDefaults.onExtResponse(this, object);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackDefaults.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        CallbackDefaults.onResponse(this, object);
                    }

                    @Override
                    public String getTag() {
                        return CallbackDefaults.getTag(this);
                    }

                    @Override
                    public String getName() {
                        return CallbackDefaults.getName(this);
                    }
                });
    }

    private boolean onMenuItemClick(MenuItem item) {
        // Only the search item is handled: it opens search for the same source type, logs the tap
        // and returns true to consume the click; other items return false.
        if (item.getItemId() == R.id.menu_search) {
            DramaSearchActivity.start(activityRef.get(), sourceType);
            QfqStatistics.create("lastest_drama_page")
                    .params("drama_detail_prop", "search")
                    .send();
            return true;
        }
        return false;
    }


}
