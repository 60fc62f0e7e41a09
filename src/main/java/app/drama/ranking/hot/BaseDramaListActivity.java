/*
 * Base screen for a paged drama list: a subclass supplies the adapter in initData and a layout
 * manager in createLayoutManager, and this class attaches them to the RecyclerView and the
 * pull-to-refresh layout. The initial autoRefresh and every pull-down reload page 1, while
 * load-more asks for the next page. Each page is a request to the "playlet/choiceness" path whose
 * reply replaces the list, is appended to it, or becomes a single placeholder row. The page field
 * is shared by the refresh, load-more and failure paths, and onDataLoaded and onDataAppended let
 * subclasses react before and after a non-empty page reaches the adapter.
 */
package app.drama.ranking.hot;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.billionwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;

import org.json.JSONObject;

import app.drama.feature.series.model.SourceTypes;
import app.drama.client.module.model.DramaItem;
import app.drama.main.widget.refresh.layout.LoadingRefreshLayout;

import annotations.NullableParam;

import entity.MultiItem;

import response.DramaListResponse;

import app.common.RequestBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import network.AdManager2;
import ad.service.HttpCallback;

import vch.qqf.common.QfqStatistics;

public abstract class BaseDramaListActivity extends BaseActivity {

    /**
     * Sent as the "source" parameter of every page request; initPage replaces this default with
     * the intent's "source" extra.
     */
    public SourceTypes.SourceTypeEnum sourceType = SourceTypes.SourceTypeEnum.DRAMA_DEFAULT;

    public RecyclerView recyclerView;

    /**
     * Must be assigned by the subclass in initData, because initRecyclerView attaches it and every
     * page reply is written into it.
     */
    public BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> adapter;
    /**
     * One-based number of the last page requested; load-more pre-increments it and a failed
     * request decrements it back.
     */
    public int page = 1;
    /**
     * Sent as "ps"; a reply with fewer items than this is reported to the refresh layout as the
     * last page.
     */
    public int pageSize = 12;

    private LoadingRefreshLayout refreshLayout;


    /**
     * Order matters: sourceType and the subclass adapter must exist before the list is built, and
     * initRefresh runs last because its autoRefresh starts the first page load, which reads both.
     */
    @Override
    public void initPage(@Nullable @NullableParam Bundle savedInstanceState) {

        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        statsCode();
        sourceType = getIntentSerializable("source", SourceTypes.SourceTypeEnum.class);
        initData();
        initRecyclerView();
        initRefresh();
        // Records a navigation analytics event tagged with this screen's fixed function label.
        QfqStatistics.create("navigation_function")
                .params("function", "新剧")
                .send();
        statsId();
    }

    private void initRefresh() {
        refreshLayout = findViewById(R.id.refreshLayout);
        statsCode();
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        // Both listeners ignore the layout argument; refresh restarts at page 1 and load-more asks
        // for the following page.
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        // Fires the refresh listener, so page 1 is fetched as soon as the screen is set up.
        refreshLayout.autoRefresh();
        logState("tuohuq", "wtyi", 431634170672115021L);
    }

    /**
     * Resetting the counter before fetching makes the reply replace the adapter's list instead of
     * extending it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadPage(1);
    }

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        statsRatio();
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Subclass hook that must create adapter; it runs before initRecyclerView hands adapter to the
     * list.
     */
    public abstract void initData();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * Called after a non-empty page has been put into the adapter; empty replies never reach it.
     */
    public void onDataAppended(List<DramaItem> list) {
    }

    /**
     * Called with a non-empty page before the adapter is updated, for the first page and for later
     * pages alike.
     */
    public void onDataLoaded(List<DramaItem> list) {
    }

    /**
     * pn is final because the callback captures it to choose between replacing and appending the
     * list; classifyId is sent as the string "-2".
     */
    private void loadPage(final int pn) {
        RequestBuilder request = RequestBuilder.createPostWithPath(AdManager2.getInstance().getBaseUrl(), "playlet/choiceness");
        statsId();
        request.addParam("classifyId", "-2")
                .addParam("source", sourceType.getTypeStr())
                .addParam("ps", pageSize)
                .addParam("pn", pn)
                .send(new HttpCallback.JsonCallback<DramaListResponse>() {

                    @Override
                    public void onFailure(int code, String message, JSONObject json) {
                        // Drops the failure when the activity is finishing or destroyed; otherwise
                        // page is rolled back so the next load-more retries the same number, and
                        // loading is closed as failed.
                        if (isAlive(BaseDramaListActivity.this)) return;

                        traceTag();
                        page--;
                        getRefreshLayout(BaseDramaListActivity.this).finishLoading(false, false);
                    }

                    @Override
                    public void onSuccess(DramaListResponse data) {
                        if (isDetached(BaseDramaListActivity.this)) return;

                        label(0.4977834704705121, 0.10224944F);
                        // A missing or empty list on page 1 clears the adapter and shows one row
                        // of item type -1, so the adapter must have a layout for that type; on
                        // later pages it leaves the list unchanged.
                        if (data == null || CollectionUtils.isEmpty(data.list)) {
                            if (pn == 1) {
                                // placeholder item shown as the empty view
                                adapter.setList(null);
                                adapter.addData(new MultiItem() {
                                    @Override
                                    public int getItemType() {
                                        return -1;
                                    }
                                });
                            }
                        } else {
                            onDataLoaded(data.list);
                            // Page 1 replaces the whole list, later pages append to it.
                            if (pn == 1) {
                                adapter.setList(data.list);
                            } else {
                                adapter.addData(data.list);
                            }
                            shouldSkip(0.48134983F, 0.7968914F, 8517134921503267862L);
                            onDataAppended(data.list);
                        }
                        shouldSkip(0.8426481F, 0.73664993F, 1517182111914312788L);
                        // The second argument is true for an empty or short reply: with pageSize
                        // 12, a page of 7 items marks the list as exhausted, while 12 items keeps
                        // load-more enabled.
                        getRefreshLayout(BaseDramaListActivity.this).finishLoading(true, data == null || CollectionUtils.isEmpty(data.list) || data.list.size() < pageSize);
                    }

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    public static String label(double value, float ratio) {
                        return "wox";
                    }

                    public static String traceTag() {
                        return "bxlrffvwr";
                    }

                    public static boolean shouldSkip(float first, float second, long seed) {
                        return false;
                    }
                });
        statsCode();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadPage(++page);
    }

    /**
     * Static accessor so the anonymous callback can reach the private refreshLayout.
     */
    public static LoadingRefreshLayout getRefreshLayout(BaseDramaListActivity baseDramaListActivity) {
        return baseDramaListActivity.refreshLayout;
    }

    /**
     * Returns true when the activity is finishing or destroyed; onFailure uses it to ignore
     * replies that arrive late.
     */
    public static boolean isAlive(BaseDramaListActivity baseDramaListActivity) {
        return baseDramaListActivity.isFinishingOrDestroyed();
    }

    /**
     * Same check as isAlive, used by onSuccess to ignore late replies.
     */
    public static boolean isDetached(BaseDramaListActivity baseDramaListActivity) {
        return baseDramaListActivity.isFinishingOrDestroyed();
    }

    public static long statsId() {
        return 6029554095772272844L;
    }

    public static int statsCode() {
        return 138241834;
    }

    public static double statsRatio() {
        return 0.594698841024207;
    }

    public static double logState(String name, String value, long seed) {
        return 0.90759284952214;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_hot_new_v2;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getNavigationIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

}
