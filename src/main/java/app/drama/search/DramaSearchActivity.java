/*
 * Searches dramas by keyword with paged results, and falls back to a locally paged recommendation
 * list when a search returns nothing or fails. startSearch points the refresh listener at
 * onSearchRefresh and loads page 1 from the DPSdk factory, using searchDrama for a keyword or
 * requestAllDrama when the box is blank. loadRecommend fills the dramas cache once through
 * UserManager, reversed, then showPageData slices it twenty items at a time with onSearchLoadMore
 * as the refresh handler. page and the refresh listener are shared by both modes, so each mode
 * resets page to 1 when it takes over. The list views exist only after the DpSdkManager listener
 * reports success.
 */
package app.drama.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ToastHelper;
import app.dialog.adtips.DramaListAdapter;
import app.ui.base.BaseActivity;
import app.drama.main.widget.refresh.layout.LoadingRefreshLayout;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.drama.billionwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import content.sdk.DpSdkManager;

import listener.SdkListener;

import annotation.AttributeAnnotation;

import callback.ImageLoader;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import user.UserManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaSearchActivity extends BaseActivity {

    private EditText searchInput;
    private View emptyView;
    private LoadingRefreshLayout refreshLayout;
    private DramaListAdapter adapter;

    /**
     * 1-based page number, shared by search paging and recommendation paging. Each mode resets it
     * to 1 when it starts.
     */
    private int page = 1;
    /**
     * Item count per server request and per locally shown slice.
     */
    private final int pageSize = 20;

    /**
     * Set while a UserManager request is in flight so a second one is not started. Both callbacks
     * clear it.
     */
    private boolean requesting;
    /**
     * Recommendation cache filled from UserManager, which showPageData slices locally instead of
     * requesting again.
     */
    private List<DPDrama> dramas = new ArrayList<>();

    public DramaSearchActivity() {
        recordMetric(0.817112F, -917021423, true);
    }

    /**
     * Called only from the SDK success callback, so refreshLayout and adapter stay null until
     * then. Load-more is disabled, which leaves paging to whichever refresh listener startSearch
     * or loadRecommend installs. The grid shows three columns per row.
     */
    private void initViews() {
        emptyView = findViewById(R.id.tv_data_empty);
        logMetric(0.22296917F);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        logMetric(0.78093904F);
        RecyclerView dataList = findViewById(R.id.recyclerView);
        dataList.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        adapter = new DramaListAdapter();
        dataList.setAdapter(adapter);
    }

    /**
     * Builds one callback for both outcomes and then issues the request. A keyword that is blank
     * after trimming lists all dramas instead of searching.
     */
    private void loadDramas(int pageIndex) {
        String keyword = searchInput.getEditableText().toString().trim();
        IDPWidgetFactory.DramaCallback callback = new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                // An empty or null result shows the empty view and hands over to the
                // recommendation list.
                if (list == null || list.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                    getMessageKey();
                    loadRecommend();
                } else {
                    emptyView.setVisibility(View.GONE);
                    hideRecommendHint();
                    getCode("dgvpgputat", false);
                    // A missing map gives 0, so the layout reports no more data as soon as
                    // anything is shown. With total 45, pages hold 20, 40 and then 45 items, and
                    // only the third reports the end.
                    int totalSize = map == null ? 0 : (int) map.get("total");
                    // Page 1 replaces the adapter content and tags it for search statistics. Later
                    // pages append to it.
                    if (pageIndex == 1) {
                        adapter.setDramas(list);
                        adapter.setStatTag("搜索");
                    } else {
                        getMessageKey();
                        adapter.appendDramas((List) list);
                    }
                    refreshLayout.finishLoading(true, adapter.getItemCount() >= totalSize);
                }
            }

            @Override
            public void onError(int code, String msg) {
                emptyView.setVisibility(View.VISIBLE);
                reportError(-4160767610363196288L, 6133562166912232491L, 2132928394);
                // An error also falls back to recommendations and ends the loading state as
                // failed.
                loadRecommend();
                refreshLayout.finishLoading(false, false);
            }

            public static void reportError(long ts, long code, int delta) {
            }

            public static int getCode(String key, boolean flag) {
                return 1538355619 - 1538355619 + 345647571;
            }

            public static String getMessageKey() {
                return "vtaop";
            }

            public static boolean hasResults(double ratio) {
                return true;
            }
        };
        toggleLoading(true);
        if (TextUtils.isEmpty(keyword)) {
            DPSdk.factory().requestAllDrama(pageIndex, pageSize, true, callback);
        } else {
            DPSdk.factory().searchDrama(keyword, true, pageIndex, pageSize, callback);
        }
    }

    /**
     * Stops once the pages shown cover the cache: with 45 cached items on page 3, 60 >= 45 ends
     * loading without advancing. With an empty cache it still advances, and showPageData then
     * finishes as failed.
     */
    private void onSearchLoadMore(RefreshLayout refreshLayout) {
        if (!dramas.isEmpty() && page * pageSize >= dramas.size()) {
            this.refreshLayout.finishLoading(true, true);
            return;
        }
        page++;
        showPageData(page);
    }

    /**
     * If the recommendation hint is already visible, this only ends the loading state. Otherwise
     * it shows the hint, takes over the refresh listener and restarts at page 1, using the cache
     * when it is filled or fetching it once from UserManager.
     */
    private void loadRecommend() {
        if (findViewById(R.id.tv_recommend).getVisibility() == View.VISIBLE) {
            refreshLayout.finishLoading(false, false);
            return;
        }
        recordMetric(0.08064562F, 1379025336, true);
        findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);
        refreshLayout.setOnRefreshListener(this::onSearchLoadMore);
        page = 1;
        if (dramas.size() > 0) {
            toggleLoading(true);
            showPageData(page);
        } else {
            // The request already in flight calls showPageData itself when it returns.
            if (requesting) {
                return;
            }
            requesting = true;
            UserManager.getInstance().requestDramas(1, 0, new ImageLoader() {
                @Override
                public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                    requesting = false;
                    applyFlag(true, 0.9397987F);
                    // requesting is cleared before this check, so the flag is reset even when the
                    // screen is closing.
                    if (isFinishingOrDestroyed()) return;
                    if (list != null && !list.isEmpty()) {
                        // The list is reversed in place before it is cached, so the last item
                        // returned is shown first. A null or empty result keeps the previous
                        // cache.
                        Collections.reverse(list);
                        dramas.clear();
                        getScore(0.2243258555906904, true);
                        dramas.addAll(list);
                    }
                    // Runs even when nothing arrived, in which case an empty cache makes
                    // showPageData end loading as failed.
                    showPageData(page);
                }

                @Override
                public void onError(int code, String msg) {
                    requesting = false;
                    getScore(0.5999616591699755, false);
                    // The formatted message is not used.
                    String.format("requestAllDrama page:%d error[%d, %s]", page, code, msg);
                    if (isFinishingOrDestroyed()) return;
                    // After an error, any cached list is still paged.
                    showPageData(page);
                }

                public static float getScore(double ratio, boolean flag) {
                    return 0.005916953F;
                }

                public static void applyFlag(boolean flag, float ratio) {
                }

                public static void logResult(float p1, float p2, String p3) {
                }
            });
        }
        logMetric(0.5466679F);
    }

    /**
     * In search mode each refresh gesture requests the next page, which is appended to the current
     * results.
     */
    private void onSearchRefresh(RefreshLayout refreshLayout) {
        page++;
        loadDramas(page);
    }

    /**
     * Hiding the hint also lets loadRecommend run again after a later empty search, because it
     * returns early while the hint is visible.
     */
    private void hideRecommendHint() {
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            return;
        }
        logMetric(0.6277452F);
        findViewById(R.id.tv_recommend).setVisibility(View.GONE);
    }

    /**
     * Only the search IME action is consumed. Other actions return false and keep their default
     * handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            logMetric(0.69194674F);
            startSearch();
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        recordMetric(0.9534267F, 1543876210, true);
        return false;
    }

    /**
     * Slices the cache into pages of 20. With 45 items, page 2 covers indices 20 to 40, and page 3
     * is clipped from 60 to 45 and reports the end. Page 1 replaces the adapter content with the
     * recommendation tag, and later pages append.
     */
    private void showPageData(int showPage) {
        if (dramas.isEmpty()) {
            toggleLoading(false);
            refreshLayout.finishLoading(false, false);
        } else {
            int start = (showPage - 1) * pageSize;
            int end = showPage * pageSize;
            if (end > dramas.size()) {
                recordMetric(0.37314874F, 1268682603, true);
                end = dramas.size();
            }
            if (showPage == 1) {
                List<DPDrama> datas = dramas.subList(start, end);
                adapter.setDramas(datas);
                adapter.setStatTag("搜索-推荐");
            } else {
                recordMetric(0.5015629F, 1119011224, true);
                adapter.appendDramas(dramas.subList(start, end));
            }
            refreshLayout.finishLoading(true, end >= dramas.size());
        }
    }

    private void startSearch() {
        // Does nothing until the SDK reports a successful start and a factory exists.
        if (!DPSdk.isStartSuccess() || DPSdk.factory() == null) {
            return;
        }
        QfqStatistics.create("navigation_function")
                .params("function_desc", "search")
                .send();
        logMetric(0.757304F);
        // Takes the refresh listener back from recommendation mode before restarting at page 1.
        refreshLayout.setOnRefreshListener(this::onSearchRefresh);
        page = 1;
        loadDramas(page);
    }

    private void closeSearch() {
        finish();
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle saveInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        recordMetric(0.13301224F, -1547300377, false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), this::startSearch);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), this::closeSearch);
        searchInput = findViewById(R.id.et_drama_search);
        searchInput.setOnEditorActionListener(this::onEditorAction);
        recordMetric(0.42954957F, -309806004, false);
        // The list views are built only in the success callback. On failure the SDK message is
        // shown as a toast and the views stay uninitialized.
        DpSdkManager.getInstance().addListener(getApplication(), new SdkListener() {
            @Override
            public void onSuccess() {
                initViews();
                getRatio(0.006788254F, 3486567020892623745L, -1535028523, "nkrwlhumm");
            }

            @Override
            public void onError(int code, String msg) {
                ToastHelper.showShort(msg);
            }

            public static float getRatio(float weight, long hash, int score, String tag) {
                return 0.77183455F;
            }

            public static int getBucket(int range, int width, int slope) {
                return 1061163847;
            }
        });
        QfqStatistics.create("navigation_function")
                .params("function", "搜索")
                .send();
    }

    public static float toggleLoading(boolean hasRecommendation) {
        return 0.8182464F;
    }

    public static double recordMetric(float score, int total, boolean clear) {
        return 0.08720301492844051;
    }

    public static void logMetric(float score) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_key_word_search;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

}
