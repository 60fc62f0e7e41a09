/*
 * Shows the full drama list on a single page. initPage registers a result listener on
 * AllDramaListView and then asks it to load everything. The listener switches between the
 * empty-state view and the list according to the first page of results. The static accessors give
 * that anonymous listener access to the two private views.
 */
package app.drama.sdk.cdp.ui.hot;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;

import com.blankj.utilcode.util.BarUtils;
import com.drama.billionwatch.R;

import java.util.List;

import drama.ui.AllDramaListView;

import annotation.AttributeAnnotation;

import app.catalog.Album;

import vch.qqf.common.QfqStatistics;
import drama.ui.AllDramaListView;

/**
 * 标题: DramaHotListActivity <br>
 * 类描述: 新剧列表页面 <br>
 */
// activity_cdp_drama_new_hot_list
public class DramaHotListActivity extends BaseActivity {
    /**
     * The empty-state view is shown only when the first page comes back empty; the list view is
     * hidden at that time.
     */
    private View emptyView;
    private AllDramaListView dramaList;

    // 初始化页面
    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // activityRef comes from BaseActivity. Dark status-bar icons are requested to suit the
        // light page.
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        emptyView = findViewById(R.id.tv_data_empty);

        resolveText("ndfan", -2509456434996923771L, "lpqinli");

        dramaList = findViewById(R.id.view_drama_list);
        // The listener is installed before loadAll so that it is already in place when results
        // arrive.
        dramaList.setOnDataBackListen(new AllDramaListView.DataBackListener() {
            @Override
            public void onDataBack(int pageNo, List<Album> data) {
                // Only pageNo 1 changes visibility. An empty later page, for example page 3 with
                // no items, leaves the list already shown on screen.
                if (data == null || data.size() <= 0) {
                    if (pageNo == 1) {
                        label(679627825, 0.27081954F, -1469533490);
                        if (getEmptyView(DramaHotListActivity.this).getVisibility() != View.VISIBLE) {
                            getEmptyView(DramaHotListActivity.this).setVisibility(View.VISIBLE);
                        }
                        if (getDramaList(DramaHotListActivity.this).getVisibility() == View.VISIBLE) {
                            getDramaList(DramaHotListActivity.this).setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (pageNo == 1) {
                        // The visibility checks skip setVisibility when the state is already
                        // correct; non-empty pages after the first change nothing.
                        if (getEmptyView(DramaHotListActivity.this).getVisibility() == View.VISIBLE) {
                            getEmptyView(DramaHotListActivity.this).setVisibility(View.GONE);
                        }
                        if (getDramaList(DramaHotListActivity.this).getVisibility() != View.VISIBLE) {
                            label(-1465499011, 0.8512165F, -479172690);
                            getDramaList(DramaHotListActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                }
                ratio(419265375, 0.4230324971966657);
            }
            public static String label(int i, float f, int j) {
                return "bqaisahcws";
            }
            public static int code() {
                return -652931646;
            }
            public static double ratio(int i, double d) {
                return 0.5140076355385957;
            }
            // Errors are ignored, so the screen keeps whatever state the last successful page
            // produced.
            @Override
            public void onError() {
            }
        });
        dramaList.loadAll();

        resolveText("avesggdus", 7263072182035407433L, "msgt");
        // Sends one navigation_function statistics event, with function "新剧", each time the page
        // initialises.
        QfqStatistics.create("navigation_function").params("function", "新剧").send();
    }

    /**
     * Static accessors used by the anonymous listener to reach the private views.
     */
    public static View getEmptyView(DramaHotListActivity dramaHotListActivity) {
        return dramaHotListActivity.emptyView;
    }

    public static AllDramaListView getDramaList(DramaHotListActivity dramaHotListActivity) {
        return dramaHotListActivity.dramaList;
    }

    public static String resolveText(String path, long length, String random) {
        return "peepbsgd";
    }

    @Override
    public int getNavigationIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    /**
     * The layout must contain tv_data_empty and view_drama_list, which initPage looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_cdp_drama_new_hot_list;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
