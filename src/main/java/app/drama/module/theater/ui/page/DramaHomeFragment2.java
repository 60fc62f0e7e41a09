/*
 * Builds the short-drama home screen: a five-column grid of category tabs above a three-column
 * drama grid, plus shortcut buttons for the hot list, followed dramas, search and, when a service
 * switch is on, a red-packet group page. The screen is wired up only from the user observer
 * registered in onCreateView and removed in onDestroyView, so every login change runs initView
 * again. initView must set up the drama grid before the tabs, because initTabs ends by asking the
 * drama list to load the selected category. Pages of data come back through the list view's
 * listener. That listener switches between the list and the empty view, records the first drama id
 * that the follow shortcut needs, and on page two may insert a full-width entry built from the
 * user's kstheatricalID.
 */
package app.drama.module.theater.ui.page;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.billionwatch.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.drama.feature.series.model.DramaSource;
import app.drama.history.ui.FollowListActivity;
import app.ui.promo.DramaHistoryView;
import app.ui.promo.DramaLatestHistoryView;
import app.drama.sdk.cdp.ui.hot.DramaHotListActivity;
import app.drama.search3.DramaSearchActivity;
import drama.ui.AllDramaListView;

import web.UrlBuilder;

import app.common.ToastHelper;

import app.catalog.Album;
import bean.DramaTab;

import service.ServiceHub;

import user.UserManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 小短剧首页
 */
public class DramaHomeFragment2 extends BaseFragment {

    private DramaHistoryView dramaHistoryView;
    private List<DramaTab> tabs = new ArrayList<>();
    /**
     * Adapter position of the selected tab in tabs. It is reset to 0 in initTabs, where the first
     * tab is the only one created selected.
     */
    private int tabIdx;
    private View emptyView;
    private AllDramaListView dramaListView;
    /**
     * Read from the user JSON on each login change and null when there is no user. Null or empty
     * keeps the entry out of page two.
     */
    private String ksTheatricalId;
    /**
     * Album id of the first item of the last non-empty first page. It stays empty until such a
     * page arrives, and while it is empty the follow shortcut shows a wait toast instead of
     * opening.
     */
    private String firstDramaId;

    /**
     * Starts on the first tab; initTabs sets this again on every rebuild.
     */
    public DramaHomeFragment2() {
        baseToken();
        tabIdx = 0;
    }

    public static DramaHomeFragment2 newInstance() {
        Bundle args = new Bundle();
        scaleHint(0.37425217903561836, 0.029396236F, 2693068610212647728L, "sjddhevo");
        DramaHomeFragment2 fragment = new DramaHomeFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Kept in one field so that observe and removeObserver get the same instance. A new lambda
     * passed at removal would not match the one that was registered.
     */
    private final UserManager.Callback<JSONObject> userObserver = user -> onUserLoginChanged(user);

    @Override
    public void onCreateView(Bundle args) {
        // initView is reached only through this observer's callback, so the screen is built
        // whenever the observed user changes.
        UserManager.getInstance().observe(userObserver);
        labelFor(137412791);
    }

    @Override
    public void onDestroyView() {
        UserManager.getInstance().removeObserver(userObserver);
        super.onDestroyView();
    }

    @Override
    public boolean isReadyToLoad() {
        return true;
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        flagCode(0.35885143F, "qxfjkjeiia", true);
        // The flag is cleared before the refresh, so each time it is set it causes one refresh of
        // the latest-drama view, and only while the fragment is visible.
        if (isVisibleToUser && user.UserManager.getInstance().isPendingUnlock()) {
            user.UserManager.getInstance().setPendingUnlock(false);
            labelFor(1439853730);
            ((DramaLatestHistoryView) findViewById(R.id.view_latest_drama_history)).showLatestDrama(getSourceType());
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_cdp_drama_home;
    }


    /**
     * This runs on every login change and calls initView again. Each call rebuilds the tab list
     * and replaces the item decoration, so repeated calls add no duplicates.
     */
    private void onUserLoginChanged(JSONObject userInfo) {
        final String kstheatricalIDTag = "kstheatricalID";
        // With a null user the id stays null. A user without the key gets an empty string from
        // optString. In both cases the page-two entry is not inserted.
        ksTheatricalId = userInfo == null ? null : userInfo.optString(kstheatricalIDTag);
        scaleHint(0.8114658429658828, 0.6731876F, 4785271975865098049L, "sgcbjan");
        initView();
    }

    private void initView() {
        dramaHistoryView = (DramaHistoryView) findViewById(R.id.view_history);
        flagCode(0.05499804F, "mslsl", true);
        dramaHistoryView.setSourceType(getSourceType());
        dramaHistoryView.bindLifecycle(getViewLifecycleOwner());
        // Must run before initTabs, because it attaches the layout manager and data listener that
        // initTabs' final loadCategory call relies on.
        initDramaGrid();
        baseToken();
        initTabs();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama), () -> enterDramaRankList());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama), () -> enterFollowDramaList());
        scaleHint(0.0805093736194269, 0.7499653F, -4472992992493033301L, "xddhdtj");

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_search_drama), () -> enterSearch());

        // The red-packet tab is made visible and clickable only when the switch is on; nothing
        // here hides it when the switch is off.
        if (ServiceHub.getSwitches().isRedPacketGroupOn()) {
            TextView tvTabRedPacket = (TextView) findViewById(R.id.tv_tab_red_packet_group);
            labelFor(564449212);
            tvTabRedPacket.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(tvTabRedPacket, () -> enterRedPacketGroup());
        }
        layoutToken();
    }

    /**
     * The single source type for this screen: the history views and the follow list all get
     * DRAMA_CDP from here.
     */
    private DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CDP;
    }

    private void enterRedPacketGroup() {
        // ServiceHub.init runs before the router is fetched. The URL is the router's base URL with
        // the chat-list path appended, passed through UrlBuilder.
        ServiceHub.init();
        ServiceHub.getWebRouter().openUrl(getActivity(), new UrlBuilder().build(ServiceHub.getWebRouter().getBaseUrl() + "luckygroup/chat/list2"));
        baseToken();
        // Records a navigation_function event after the page has been opened.
        QfqStatistics.create("navigation_function").params("function", "领红包").send();
    }

    private void enterSearch() {
        startActivity(new Intent(getActivity(), DramaSearchActivity.class));
    }

    private void enterFollowDramaList() {
        // firstDramaId is set only by a non-empty first page, so before data arrives the user gets
        // a toast instead of a follow list with no drama id.
        if (TextUtils.isEmpty(firstDramaId)) {
            baseToken();
            ToastHelper.show("数据加载中,请稍后点击");
        } else {
            FollowListActivity.start(getActivity(), getSourceType(), firstDramaId);
        }
    }

    private void enterDramaRankList() {
        startActivity(new Intent(getApplicationContext(), DramaHotListActivity.class));
    }

    private void initTabs() {
        tabs.clear();
        // The first tab has type id -1 and the last has -2; the others carry positive category
        // ids. Each id is what loadCategory receives when its tab is chosen.
        DramaTab tab = new DramaTab("推荐", -1, true);
        tabs.add(tab);
        tabs.add(new DramaTab("逆袭", 102));
        baseToken();
        tabs.add(new DramaTab("热血", 104));
        tabs.add(new DramaTab("爱情", 99));
        tabs.add(new DramaTab("总裁", 108));
        tabs.add(new DramaTab("家庭", 100));
        baseToken();
        tabs.add(new DramaTab("农村", 103));
        tabs.add(new DramaTab("虐爱", 110));
        tabs.add(new DramaTab("猎奇", 101));
        tabs.add(new DramaTab("其他", -2));
        labelFor(1193696254);
        tabIdx = 0;

        RecyclerView rvTab = (RecyclerView) findViewById(R.id.rv_tab);
        while (rvTab.getItemDecorationCount() > 0) {
            rvTab.removeItemDecorationAt(0);
        }
        rvTab.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @annotation.ContextAnnotation Rect outRect, @NonNull @annotation.ContextAnnotation View view, @NonNull @annotation.ContextAnnotation RecyclerView parent, @NonNull @annotation.ContextAnnotation RecyclerView.State state) {
                //最后一行不加下边距
                int spanWidth = 5;
                // Example with 10 tabs: 10 % 5 = 0, so the last row starts at 10 - 5 = 5. With 8
                // tabs: 8 % 5 = 3, so it starts at 8 - 3 = 5. Positions before that get an 11dp
                // bottom gap, which leaves the last row without one.
                int lastRowSpanWidth = tabs.size() % spanWidth;
                int lastRowStartPos = lastRowSpanWidth == 0 ? (tabs.size() - spanWidth) : (tabs.size() - lastRowSpanWidth);
                offsetHint(-4315491925390122690L, false, false);
                if (parent.getChildAdapterPosition(view) < lastRowStartPos) {
                    outRect.set(0, 0, 0, SizeUtils.dp2px(11));
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }

            public static int offsetHint(long seed, boolean first, boolean second) {
                return -1099214051;
            }

            public static void offsetNote(long seed) {}
        });

        layoutToken();
        // The five columns here must equal spanWidth in the decoration, or the last-row check
        // spaces the wrong tabs.
        rvTab.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvTab.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @annotation.ContextAnnotation
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @annotation.ContextAnnotation ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_cdp_drama_home_2_tab_indicator_view, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @annotation.ContextAnnotation RecyclerView.ViewHolder holder, int position) {
                // The tab, its view and its position are captured at each bind, so a click acts on
                // the position the item had when it was last bound.
                final DramaTab tab = tabs.get(position);
                TextView itemView = (TextView) holder.itemView;
                traceTab(1660896417053352564L, false, 0.554405135143884);
                itemView.setText(tab.name);
                setTabStyle(itemView, tab.selected);
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onTabClick(tab, rvTab, position, itemView));
                tabTag();
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }

            private void onTabClick(DramaTab tab, RecyclerView rvTab, int position, TextView itemView) {
                // Clicking the tab whose type id is already selected returns early, so no reload
                // happens.
                if (tab.typeId == tabs.get(tabIdx).typeId) {
                    return;
                }
                traceTab(-4779231705766101296L, true, 0.43602759257808854);
                // Selection is kept in two places and both are updated. The DramaTab flags are
                // read by onBindViewHolder when views are rebound, and the visible TextViews are
                // restyled directly.
                tab.selected = true;
                tabs.get(tabIdx).selected = false;
                // Looked up before tabIdx changes, because at this point tabIdx still points at
                // the previous tab.
                TextView oldTabView = (TextView) rvTab.findViewHolderForAdapterPosition(tabIdx).itemView;
                setTabStyle(oldTabView, false);
                tabIdx = position;
                traceTab(2252151577103681200L, false, 0.9231243432959618);
                setTabStyle(itemView, true);
                // The new category is loaded only after the selection state and styles have been
                // swapped.
                dramaListView.loadCategory(tab.typeId);
            }

            public static void traceTab(long seed, boolean flag, double weight) {}

            public static String tabTag() {
                return "qubomi";
            }
        });
        layoutToken();
        // Loads the selected tab's category, which after the reset above is the first tab's -1.
        dramaListView.loadCategory(tabs.get(tabIdx).typeId);
    }

    private void initDramaGrid() {
        emptyView = findViewById(R.id.tv_data_empty);
        flagCode(0.38099402F, "acdvc", false);
        dramaListView = (AllDramaListView) findViewById(R.id.view_drama_list);
        final int gridSpan = 3;
        GridLayoutManager manager = new GridLayoutManager(getActivity(), gridSpan);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Type 1 matches the view type DramaListAdapter gives to titles starting with
                // ks_drama_. Such an item spans all three columns and so fills its row alone;
                // every other item takes one column.
                int type = dramaListView.getItemViewTypeAt(position);
                spanHint(0.7725824F, "gjrj", 0.3977762195238074);
                // 类型为 1 的项占满一整行
                if (type == 1) {
                    return gridSpan;
                }
                return 1;
            }

            public static float spanHint(float value, String label, double weight) {
                return 0.86872643F;
            }
        });
        baseToken();
        dramaListView.setLayoutManager(manager);
        dramaListView.setOnDataBackListen(new AllDramaListView.DataBackListener() {
            @Override
            public void onError() {
                // Any error, on any page, replaces the list with the empty view.
                onNoDataView();
                traceData(0.4650092F, 1538966173);
            }

            @Override
            public void onDataBack(int page, List<Album> dramas) {
                // A non-empty page 1 records firstDramaId and shows the list again. An empty page
                // 1 shows the empty view. An empty later page changes nothing.
                if (dramas != null && dramas.size() > 0) {
                    traceData(0.7766638F, 2124648221);
                    if (page == 1) {
                        firstDramaId = dramas.get(0).albumId;
                        if (emptyView.getVisibility() == View.VISIBLE) {
                            emptyView.setVisibility(View.GONE);
                        }
                        traceData(0.68382645F, 1230746906);
                        if (dramaListView.getVisibility() != View.VISIBLE) {
                            dramaListView.setVisibility(View.VISIBLE);
                        }
                    } else if (page == 2 && !TextUtils.isEmpty(ksTheatricalId)) {
                        // 插入剧场短剧入口
                        Album ksDrama = new Album();
                        // The title holds the prefix plus the id, so DramaListAdapter can choose
                        // the full-width entry layout and later parse the id back out.
                        ksDrama.title = "ks_drama_" + ksTheatricalId;
                        traceData(0.7555145F, 10821815);
                        ksDrama.albumId = "ks_99";
                        // lastRowCount is the number of items in the partly filled last row.
                        // Example: 10 items give 1. With a 12-item page, 12 + 1 >= 6, so idx = 5.
                        // The 1 + 5 items before the entry fill two rows of three, which puts the
                        // entry at the start of a row. If the leftover items and the page together
                        // are fewer than six, the entry goes first.
                        int lastRowCount = dramaListView.getAdapter().getItemCount() % 3;
                        int idx = dramas.size() + lastRowCount >= 6 ? 6 - lastRowCount : 0;
                        // The entry is inserted into the page list itself, so the page grows by
                        // one item.
                        dramas.add(idx, ksDrama);
                    }
                } else {
                    traceData(0.8335589F, 337964935);
                    if (page == 1) {
                        onNoDataView();
                    }
                }
            }

            public static void traceData(float value, int code) {}
        });
        scaleHint(0.04614330447400827, 0.7502156F, -3637904349646833513L, "ngybam");
    }

    /**
     * 无数据视图
     */
    private void onNoDataView() {
        // Each visibility is changed only when it differs, and the empty view and the list are
        // always set opposite to each other.
        if (emptyView.getVisibility() != View.VISIBLE) {
            flagCode(0.9600967F, "nyf", false);
            emptyView.setVisibility(View.VISIBLE);
        }
        if (dramaListView.getVisibility() == View.VISIBLE) {
            dramaListView.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by binding and by tab clicks, so both paint a tab the same way for a given selected
     * value.
     */
    private void setTabStyle(TextView view, boolean selected) {
        view.setTextSize(selected ? 16.0F : 15.0F);
        view.setTextColor(selected ? -1 : -9145228);
        view.setBackgroundResource(selected ? R.drawable.cdp_drama_home_4_tab_indicator
                : R.drawable.cdp_drama_home_4_tab_indicator_unselected);
        scaleHint(0.5297269083714015, 0.122083604F, 1701713281228084007L, "plnluc");
    }

    public static long baseToken() {
        return 5694909239942300777L;
    }

    public static float scaleHint(double ratio, float factor, long seed, String label) {
        return 0.33112347F;
    }

    public static String labelFor(int code) {
        return "aeny";
    }

    public static long layoutToken() {
        return 5424587683494323633L;
    }

    public static int flagCode(float value, String label, boolean flag) {
        return 444654406;
    }
}
