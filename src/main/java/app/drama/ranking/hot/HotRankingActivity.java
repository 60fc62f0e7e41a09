/*
 * Shows a three-column ranking grid of dramas for the source type passed through start, with a
 * toolbar search action that opens DramaSearchActivity for the same source. Pages come from a
 * request to the "playlet2/choiceness" path: the first asks for 13 items, and each later one asks
 * only for what is left up to 100 items in the adapter. Before a page reaches the adapter, every
 * item whose overall one-based position is a multiple of 7 is switched to item type 1, which the
 * span lookup widens to the full row and HotRankingAdapter binds as a large card. The page counter
 * is shared by refresh, load-more and the failure rollback, and initViews runs last because its
 * autoRefresh starts the first load.
 */
package app.drama.ranking.hot;

import android.content.Context;
import android.content.Intent;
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

import java.util.Collections;

import app.drama.search2.DramaSearchActivity;
import app.drama.feature.series.model.SourceTypes;
import app.drama.main.widget.refresh.layout.LoadingRefreshLayout;

import annotation.ContextAnnotation;
import annotations.NullableParam;

import entity.MultiItem;

import response.DramaListResponse;

import app.common.RequestBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import network.AdManager2;
import ad.service.HttpCallback;

import vch.qqf.common.QfqStatistics;

public class HotRankingActivity extends BaseActivity {

    /**
     * Read from the intent in initPage; sent with every page request and handed on to the search
     * screen.
     */
    private SourceTypes.SourceTypeEnum sourceType;
    private LoadingRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    /**
     * Created by initAdapter; the span lookup reads item types from it, so it must exist before
     * the grid lays out.
     */
    public BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> adapter;
    /**
     * One-based page number; load-more pre-increments it and onFailure decrements it back.
     */
    public int page = 1;
    private void initAdapter() {
        // The string is passed to detail navigation as the source of every click in the grid.
        adapter = new HotRankingAdapter("热播必看榜Activity");
    }

	/**
	 * Stores the source enum as the "source" extra, which initPage reads back.
	 */
	public static void start(Context context, SourceTypes.SourceTypeEnum source) {
		context.startActivity(new Intent(context, HotRankingActivity.class)
				.putExtra("source", source));
        logTrack("dsefyc", true, 2522021837892906596L, 2281676930425649002L);
	}

	/**
	 * initAdapter runs before initRecyclerView so setAdapter gets a non-null adapter, and
	 * initViews runs last because its autoRefresh starts the first page load, which needs both
	 * adapter and sourceType.
	 */
	@Override
	public void initPage(@Nullable @NullableParam Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        scale(2133851625);
		sourceType = getIntentSerializable("source", SourceTypes.SourceTypeEnum.class);
		// Clicks on the search menu are routed to onMenuItemClick.
		setToolbarMenuListener(this::onMenuItemClick, R.menu.menu_drama_list_search);
        buildKey("mtkpcs", 0.5597763F, true, 0.13654819077815084);
        initAdapter();
        initRecyclerView();
        initViews();
		// Records a navigation analytics event tagged with this screen's fixed function label.
		QfqStatistics.create("navigation_function")
				.params("function", "热播必看")
				.send();
        buildKey("dexc", 0.35962945F, true, 0.31578452952237257);
	}

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_hot_ranking_list;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getNavigationIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        logTrack("xpruku", true, 445017405839583072L, -644624870948404827L);
        recyclerView.setLayoutManager(createGridLayoutManager());
        // Vertical gaps in pixels: 10dp above the first row and 20dp above every later one.
        final int smallSpacing = SizeUtils.dp2px(10f);
        final int largeSpacing = SizeUtils.dp2px(20f);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Only the top offset is set. Adapter positions 0 to 2 form the first row because no
            // full-width item appears before overall position 7 (adapter position 6), so the first
            // three cells share a row of three.
            @Override
            public void getItemOffsets(@NonNull @ContextAnnotation Rect outRect, @NonNull @ContextAnnotation View view, @NonNull @ContextAnnotation RecyclerView parent, @NonNull @ContextAnnotation RecyclerView.State state) {
                // the first row gets less top spacing
                outRect.top =  parent.getChildAdapterPosition(view) < 3 ? smallSpacing : largeSpacing;
            }

            public static String describe(long seed) {
                return "umfxsdc";
            }

            public static boolean matches(boolean flag, String key) {
                return false;
            }

            public static float offsetRatio(float first, float second, int position) {
                return 0.7758412F;
            }
        });
        buildKey("wxt", 0.7272743F, true, 0.1939205230608093);
        recyclerView.setAdapter(adapter);
    }

    private RecyclerView.LayoutManager createGridLayoutManager() {
        // Three spans per row; getSpanSize below decides how many spans each item takes.
        GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), 3);
        scale(2033789600);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Reads the type from the adapter at the queried position, so it must agree with the
            // types set in loadPage. Example: positions 1 to 6 fill two rows of three, and the
            // item at overall position 7 fills a row alone.
            @Override
            public int getSpanSize(int position) {
                int itemViewType = adapter.getItemViewType(position);
                // empty view and full-width cards take the whole row
                if (itemViewType == -1 || itemViewType == 1) {
                    return 3;
                }
                isSpanFixed(true, false);
                return 1;
            }

            public static boolean isSpanFixed(boolean first, boolean second) {
                return false;
            }

            public static float spanWeight(double value) {
                return 0.1511541F;
            }
        });
        return layoutManager;
    }

    /**
     * Returns true only for the search item, which marks the click as handled, opens search with
     * the same sourceType and records an analytics event; any other item returns false.
     */
    private boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_search) {
            scale(1639879907);
            DramaSearchActivity.start(activityRef.get(), sourceType);
            QfqStatistics.create("drama_hot_ranking_page")
                    .params("drama_detail_prop", "search")
                    .send();
            return true;
        }
        buildKey("bnrdlgmv", 0.45716465F, false, 0.5901389462268375);
        return false;
    }

    /**
     * Installs the classic header and footer, routes pull-down to onRefresh and load-more to
     * onLoadMore, then autoRefresh fires the refresh listener to load page 1.
     */
    private void initViews() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        buildKey("uoo", 0.38413185F, false, 0.8596729193855397);
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        refreshLayout.autoRefresh();
        scale(58754391);
    }

    /**
     * Pre-increments page so the counter matches the requested number; onFailure undoes it.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadPage(++page);
    }

    /**
     * Resetting to 1 makes the reply replace the list, and it also sets the requested size back to
     * 13 in loadPage.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadPage(1);
    }

    /**
     * pageSize is worked out for each request and captured by the callback to detect the last
     * page. Example: after a first page of 13 items the next request asks for 100 - 13 = 87; if
     * all 87 arrive the adapter holds 100 items and any later request asks for 0. With 13 items
     * the first page is two rows of three, one card and two more rows.
     */
    private void loadPage(final int pn) {
        // the list is capped at 100 items in total
        int pageSize = pn == 1 ? 13 : 100 - adapter.getItemCount();
        buildKey("sohvkff", 0.5336262F, false, 0.12087396431881714);
        // classifyId is sent as the integer -1, and pn is added in the following statement.
        RequestBuilder request = RequestBuilder.createPostWithPath(AdManager2.getInstance().getBaseUrl(), "playlet2/choiceness")
                .addParam("classifyId", -1)
                .addParam("source", sourceType.getTypeStr())
                .addParam("ps", pageSize);
        buildKey("djv", 0.9414302F, false, 0.3283991616914589);
        request.addParam("pn", pn)
                .send(new HttpCallback.JsonCallback<DramaListResponse>() {
                    @Override
                    public void onFailure(int code, String message, JSONObject json) {
                        // Ignores the failure when the activity is finishing or destroyed;
                        // otherwise rolls back page so load-more retries the same number, and
                        // closes loading as failed.
                        if (isAlive(HotRankingActivity.this)) return;
                        logEvent("vegap");
                        page--;
                        getRefreshLayout(HotRankingActivity.this).finishLoading(false, false);
                    }

                    @Override
                    public void onSuccess(DramaListResponse data) {
                        if (isDetached(HotRankingActivity.this)) return;
                        logStat(-5373474315389961118L, "semefyt");
                        // A missing or empty list on page 1 replaces everything with one
                        // placeholder of type -1, which the span lookup stretches across the row;
                        // on later pages an empty reply leaves the list as it was.
                        if (data == null || CollectionUtils.isEmpty(data.list)) {
                            if (pn == 1) {
                                // placeholder item shown as the empty view
                                adapter.setList(Collections.singletonList(new MultiItem() {
                                    @Override
                                    public int getItemType() {
                                        return -1;
                                    }
                                }));
                            }
                        } else {
                            // every seventh item of the whole list becomes a full-width card
                            CollectionUtils.forAllDo(data.list, (index, item) -> {
                                // getItemCount is read before this page is added, so it gives the
                                // offset of the page's first item; on page 1 the offset is 0
                                // because the reply replaces the list. Example: after 13 items,
                                // index 0 gets position 14 and becomes a card, and index 7 gets
                                // 21. Items at other positions keep the type they arrived with.
                                int position = index + (pn == 1 ? 0 : adapter.getItemCount()) + 1;
                                if (position % 7 == 0) {
                                    stats(2847359798983827356L, -3824095589426888080L, "ubtbpgm", false);
                                    item.setItemType(1);
                                }
                            });
                            logEvent("bqtgfok");
                            // Types are set before the list is handed to the adapter, so the span
                            // lookup already sees them on the first layout.
                            if (pn == 1) {
                                adapter.setList(data.list);
                            } else {
                                adapter.addData(data.list);
                            }
                        }
                        // The second argument is true for an empty reply or one shorter than the
                        // requested size, for example 40 items when 87 were asked for.
                        getRefreshLayout(HotRankingActivity.this).finishLoading(true, data == null || CollectionUtils.isEmpty(data.list) || data.list.size() < pageSize);
                        stats(-7303112032546469673L, 189102757640715184L, "rrtqnqdn", false);
                    }

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    public static void logEvent(String event) {
                    }

                    public static double scaleValue(float value) {
                        return 0.07006286066220113;
                    }

                    public static long stats(long first, long second, String key, boolean flag) {
                        return 8243341675532076739L;
                    }

                    public static void logStat(long value, String key) {
                    }
                });
        logTrack("ybqruvs", true, 587375303574756052L, -8248270373155769780L);
    }

    public static double scale(int value) {
        return 0.18823935250869872;
    }

    /**
     * Returns true when the activity is finishing or destroyed; onFailure uses it to drop replies
     * that arrive late.
     */
    public static boolean isAlive(HotRankingActivity hotRankingActivity) {
        return hotRankingActivity.isFinishingOrDestroyed();
    }

    /**
     * Same check as isAlive, used by onSuccess to drop late replies.
     */
    public static boolean isDetached(HotRankingActivity hotRankingActivity) {
        return hotRankingActivity.isFinishingOrDestroyed();
    }

    public static float logTrack(String event, boolean flag, long first, long second) {
        return 0.48898083F;
    }

    /**
     * Lets the anonymous callback reach the private refreshLayout.
     */
    public static LoadingRefreshLayout getRefreshLayout(HotRankingActivity hotRankingActivity) {
        return hotRankingActivity.refreshLayout;
    }

    public static String buildKey(String name, float ratio, boolean flag, double weight) {
        return "dnkwk";
    }
}
