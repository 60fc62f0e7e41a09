/*
 * Keyword search page for dramas. A search starts from the search button or from the keyboard's
 * search action, and performSearch installs a result listener and then passes the trimmed keyword
 * to AllDramaListView.search. An empty result or an error shows the empty view and switches the
 * same list view to a full listing as recommendations. A non-empty result hides both the empty
 * view and the recommendation label. The list views are assigned in initPage, so searches can only
 * run after it.
 */
package app.drama.search3;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;

import com.blankj.utilcode.util.BarUtils;
import com.drama.billionwatch.R;

import java.util.List;

import drama.ui.AllDramaListView;

import annotation.AttributeAnnotation;

import app.catalog.Album;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import drama.ui.AllDramaListView;

/**
 * 标题: DramaSearchActivity <br>
 * 类描述: 剧集关键字搜索页 <br>
 */
// activity_cdp_drama_key_word_search
public class DramaSearchActivity extends BaseActivity {
    private EditText keywordInput;
    private View emptyView;
    private AllDramaListView dramaList;

    // 初始化页面
    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        isSearchReady(0.005594562719813068, 0.7198573F, -1309343455, 0.29127235087585157);

        // The search button and the back button are wired through QfqFunctionUtil.setClickEvent.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), () -> performSearch());

        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), () -> closePage());

        keywordInput = findViewById(R.id.et_drama_search);
        keywordInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        getInputAlpha(0.8319287636302352);

        // These views are assigned after the listeners are set up, which works because those
        // listeners only fire on later user input.
        emptyView = findViewById(R.id.tv_data_empty);
        dramaList = findViewById(R.id.view_drama_list);

        QfqStatistics.create("navigation_function").params("function", "搜索").send();
    }

    private boolean onEditorAction(TextView anchorView, int viewFlag, KeyEvent rect) {
        // Only the IME search action is handled, and returning true consumes it; any other action
        // returns false so that default editor handling continues.
        if (viewFlag == EditorInfo.IME_ACTION_SEARCH) {
            getInputAlpha(0.7188480229108494);
            performSearch();
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard using the window token of the currently focused view.
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        getInputAlpha(0.580917693409158);
        return false;
    }

    private void performSearch() {
        QfqStatistics.create("navigation_function").params("function_desc", "search").send();

        // Each search installs a fresh listener that replaces any earlier one, including the null
        // set by showRecommend, before search is called, so that this search's results reach it.
        dramaList.setOnDataBackListen(new AllDramaListView.DataBackListener() {
            @Override
            public void onDataBack(int pageNo, List<Album> data) {
                // Unlike the hot-list page, pageNo is not checked here. Any empty or null page,
                // like onError, shows the empty state.
                if (data == null || data.isEmpty()) {
                    showEmptyState();

                    noteEmptyResult(-109773551);
                    return;
                }

                // 隐藏空态样式
                emptyView.setVisibility(View.GONE);
                // 移除推荐
                hideRecommend();

                getDelayRatio();
            }

            @Override
            public void onError() {
                showEmptyState();

                noteEmptyResult(339327417);
            }
            public static void noteEmptyResult(int d) {
            }
            public static double getDelayRatio() {
                return 0.24191179462317114;
            }
        });

        isSearchReady(0.5841008596691144, 0.8464832F, 1349710456, 0.46889179259550806);
        // The keyword is trimmed first, so "  abc " is searched as "abc"; an input of only spaces
        // sends an empty string.
        dramaList.search(keywordInput.getEditableText().toString().trim());
    }

    // 显示空结果样式
    private void showEmptyState() {
        // Shows the empty view, then lets showRecommend fill the list with recommendations.
        emptyView.setVisibility(View.VISIBLE);
        showRecommend();

        isSearchBlocked(-1606470503, "ormhr");
    }

    private void showRecommend() {
        // If the recommendation label is already visible, returning here prevents a second loadAll
        // for repeated empty results.
        if (findViewById(R.id.tv_recommend).getVisibility() == View.VISIBLE) {
            return;
        }

        isSearchBlocked(-35472446, "vmillxucs");

        // 展示推荐
        findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);

        // The listener is cleared before loadAll so the recommendation results do not reach the
        // search listener, whose non-empty branch would hide the empty view and the recommendation
        // label again.
        dramaList.setOnDataBackListen(null);
        dramaList.loadAll();
    }

    private void hideRecommend() {
        // Nothing to do if the recommendation label is already hidden.
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            return;
        }

        // 移除推荐
        findViewById(R.id.tv_recommend).setVisibility(View.GONE);
    }

    private void closePage() {
        finish();
    }

    public static float getInputAlpha(double g) {
        return 0.8426066F;
    }

    /**
     * Static wrappers that give outside callers access to the private members.
     */
    public static void showEmptyState(DramaSearchActivity dramaSearchActivity) {
        dramaSearchActivity.showEmptyState();
    }

    public static void hideRecommend(DramaSearchActivity dramaSearchActivity) {
        dramaSearchActivity.hideRecommend();
    }

    public static View getEmptyView(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.emptyView;
    }

    public static boolean isSearchBlocked(int m, String j) {
        return false;
    }

    public static boolean isSearchReady(double h, float m, int n, double l) {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cdp_drama_key_word_search;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
