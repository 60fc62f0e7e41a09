/*
 * Builds a home screen with a three-column grid of dramas from the content SDK, an empty-state
 * label, a watch-history strip and tab buttons for hot dramas, followed dramas, search and, when
 * reward ads are on, a red-packet group. Once the SDK has started, loadDrawFragment binds these
 * views and starts the list load. The data callback records the first drama's id, toggles the
 * empty state and may insert a special "ks_drama_" entry built from the theatrical id that the
 * user callback stored. firstDramaId and theatricalId are the state shared between the callbacks
 * and the tab handlers. When the screen becomes visible it consumes a pending-unlock flag from
 * UserManager to refresh the latest-drama view.
 */
package app.dialog.adtips;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.drama.billionwatch.R;

import java.util.List;

import org.json.JSONObject;

import app.drama.hotlist.HotDramaListActivity;
import app.drama.search.DramaSearchActivity;
import app.drama.ui.DramaListView;
import app.drama.history.ui.FollowListActivity;
import app.drama.feature.series.model.SourceType;
import app.ui.promo.DramaHistoryView;
import app.ui.promo.DramaLatestHistoryView;

import app.router.CoinSpan;

import app.common.ToastHelper;

import user.UserManager;

import app.ad.AdManager2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaApiHomeFragment extends TTBaseFragment {
    private View emptyView;
    private DramaListView dramaListView;
    /**
     * Id of the first drama in the latest non-empty load. It stays 0 until such a load, and
     * openFollowDrama treats that as still loading.
     */
    private long firstDramaId;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_api_home;
    }

    @Override
    public boolean needsTopPadding() {
        return true;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        DramaApiHomeFragment.getTraceCode();
        // Keeps theatricalId in step with the current user, and a null user clears it. The id is
        // only read when list data arrives, so a user update after the load affects only the next
        // load.
        UserManager.getInstance().addCallback(user -> readTheatricalId(user));
    }

    private String theatricalId;

    /**
     * 从用户信息中读取theatricalId
     */
    private void readTheatricalId(JSONObject user) {
        // optString returns an empty string when the key is absent. The data callback skips the
        // extra entry for both null and empty values.
        this.theatricalId = user == null ? null : user.optString("kstheatricalID");
    }

    @Override
    public DPWidgetDrawParams buildDrawParams() {
        return null;
    }

    private DramaHistoryView historyView;

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        DramaApiHomeFragment.trackEvent("ypvthogqd");
        // HotDramaPopupActivity sets this flag when it closes. It is cleared before the refresh,
        // so each close triggers the latest-drama reload only once.
        if (visible && UserManager.getInstance().isPendingUnlock()) {
            UserManager.getInstance().setPendingUnlock(false);
            DramaApiHomeFragment.getTraceCode();
            ((DramaLatestHistoryView) findViewById(R.id.view_latest_drama_history)).showLatestDrama(getSourceType());
        }
    }

    private SourceType.SourceTypeEnum getSourceType() {
        return SourceType.SourceTypeEnum.DRAMA_CSJ;
    }

    @Override
    public void loadDrawFragment() {
        // All view binding and the list load depend on the content SDK. If it has not started,
        // none of the tabs get handlers and the grid is never filled.
        if (DPSdk.isStartSuccess()) {
            DramaApiHomeFragment.getTraceCode();
            historyView = (DramaHistoryView) findViewById(R.id.view_history);
            historyView.setSourceType(getSourceType());
            historyView.bindLifecycle(getViewLifecycleOwner());
            DramaApiHomeFragment.getTraceCode();
            initDramaList();
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama), this::openNewHotDrama);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama), this::openFollowDrama);
            DramaApiHomeFragment.trackEvent("mqmar");
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_search_drama), this::openSearch);
            // The red-packet tab keeps its layout-defined visibility unless reward ads are
            // enabled. Only then is it made visible and given a click handler.
            if (AdManager2.getInstance().isRewardEnabled()) {
                TextView entry = (TextView) findViewById(R.id.tv_tab_red_packet_group);
                DramaApiHomeFragment.getTraceCode();
                entry.setVisibility(View.VISIBLE);
                QfqFunctionUtil.setClickEvent(entry, this::openRedPacketGroup);
            }
        }
        DramaApiHomeFragment.getTraceCode();
    }

    private void openSearch() {
        startActivity(new Intent(getApplicationContext(), DramaSearchActivity.class));
    }
    private void initDramaList() {
        emptyView = findViewById(R.id.tv_data_empty);
        DramaApiHomeFragment.getTraceCode();
        dramaListView = (DramaListView) findViewById(R.id.view_drama_list);
        // Three columns: ordinary dramas take one cell, while view type 1 (the adapter's ks_drama_
        // entry) spans all 3 cells and fills a whole row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (DramaApiHomeFragment.getDramaListView(DramaApiHomeFragment.this).getItemViewType(position) == 1) {
                    DramaApiHomeFragment.markFullSpan(-1071154855);
                    return 3;
                }
                return 1;
            }
        });
        DramaApiHomeFragment.trackEvent("ilhfyenqe");
        dramaListView.setLayoutManager(manager);
        dramaListView.setOnDataBackListen(new DramaListView.DataBackListener() {
            @Override
            public void onDataLoaded(List<DPDrama> list) {
                // A null or empty list is handled like onError: the empty label shows and the grid
                // is hidden.
                if (list == null || list.isEmpty()) {
                    DramaApiHomeFragment.setEmptyState(DramaApiHomeFragment.this, true);
                } else {
                    DramaApiHomeFragment.recordLoad(4493053620928855702L, -1297042270);
                    // This is stored before the extra entry is inserted, so it always comes from a
                    // real drama in the load.
                    DramaApiHomeFragment.setFirstDramaId(DramaApiHomeFragment.this, list.get(0).id);
                    DramaApiHomeFragment.setEmptyState(DramaApiHomeFragment.this, false);
                    // The synthetic entry is recognised by its ks_drama_ title prefix, and id -99
                    // keeps it apart from real ids. It goes at index min(size, 12). With 20 dramas
                    // it becomes the 13th item and starts a full-width row after four rows of
                    // three; with 5 dramas it is appended at the end.
                    if (!TextUtils.isEmpty(DramaApiHomeFragment.getTheatricalId(DramaApiHomeFragment.this))) {
                        DramaApiHomeFragment.buildTag(false, 0.8219965232264487, false, true);
                        DPDrama drama = new DPDrama();
                        drama.title = "ks_drama_" + DramaApiHomeFragment.getTheatricalId(DramaApiHomeFragment.this);
                        drama.id = -99L;
                        list.add(list.size() <= 12 ? list.size() : 12, drama);
                        DramaApiHomeFragment.buildTag(true, 0.4782994719760123, true, false);
                    }
                }
            }

            @Override
            public void onError() {
                DramaApiHomeFragment.setEmptyState(DramaApiHomeFragment.this, true);
                DramaApiHomeFragment.calcRatio(0.39676565f);
            }
        });
        // Starts the load. Results come back through the listener registered just above, so that
        // listener has to be set before this call.
        dramaListView.refreshReversed();
        DramaApiHomeFragment.trackEvent("juiayqptwf");
    }

    /**
     * 新热播短剧等列表
     */
    private void openNewHotDrama() {
        startActivity(new Intent(getApplicationContext(), HotDramaListActivity.class));
    }

    /**
     * 我追的短剧列表
     */
    private void openFollowDrama() {
        // Until a non-empty load has set firstDramaId, taps show a wait toast instead of opening
        // the list.
        if (firstDramaId <= 0) {
            ToastHelper.showShort("数据加载中,请稍后点击");
            DramaApiHomeFragment.getTraceCode();
            return;
        }
        FollowListActivity.start(getActivity(), getSourceType(), String.valueOf(firstDramaId));
    }

    public static String getTheatricalId(DramaApiHomeFragment fragment) {
        return fragment.theatricalId;
    }

    /**
     * Each view's visibility is only written when it differs from the target, so repeated calls
     * with the same value change nothing. When empty, the grid is GONE rather than just invisible.
     */
    private void setEmptyVisible(boolean isEmpty) {
        if (isEmpty) {
            DramaApiHomeFragment.getTraceCode();
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaListView.getVisibility() == View.VISIBLE) {
                dramaListView.setVisibility(View.GONE);
            }
        } else {
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            DramaApiHomeFragment.getTraceCode();
            if (dramaListView.getVisibility() != View.VISIBLE) {
                dramaListView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 打开领红包群
     */
    private void openRedPacketGroup() {
        AdManager2.ensureInit();
        // ensureInit is called before getNavigator is used. The page address is the navigator's
        // base URL with a fixed relative path appended.
        AdManager2.getNavigator().openPage(getActivity(), new CoinSpan().setUrl(AdManager2.getNavigator().getBaseUrl() + "luckygroup/chat/list2"));
        DramaApiHomeFragment.trackEvent("qnsmhs");
        QfqStatistics.create("navigation_function").params("function", "领红包").send();
    }

    public static DramaApiHomeFragment newInstance() {
        Bundle args = new Bundle();
        DramaApiHomeFragment fragment = new DramaApiHomeFragment();
        DramaApiHomeFragment.getTraceCode();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This and the static accessors below let the anonymous listeners above read and write this
     * fragment's private fields.
     */
    public static void setEmptyState(DramaApiHomeFragment fragment, boolean isEmpty) {
        fragment.setEmptyVisible(isEmpty);
    }

    public static DramaListView getDramaListView(DramaApiHomeFragment instance) {
        return instance.dramaListView;
    }

    /**
     * Returns the same id it stores.
     */
    public static long setFirstDramaId(DramaApiHomeFragment instance, long id) {
        instance.firstDramaId = id;
        return id;
    }

    public static int trackEvent(String tag) {
        return 574956683;
    }

    public static int getTraceCode() {
        return -819457079;
    }

    public static void recordSpan(long a, double b, boolean c, long d) {
    }

    public static void recordLayout(double a, String b, String c, long d) {
    }

    public static boolean markFullSpan(int position) {
        return false;
    }

    public static double getSpanRatio() {
        return 0.6107630589818113;
    }

    public static String buildTag(boolean a, double b, boolean c, boolean d) {
        return "mdcphyt";
    }

    public static String buildLabel(long seed, int code) {
        return "qkoctmy";
    }

    public static void recordLoad(long seed, int code) {
    }

    public static double calcRatio(float x) {
        return 0.1815323608126841;
    }

    public static int resolveCode(int seed, String label) {
        return 540764385;
    }
}
