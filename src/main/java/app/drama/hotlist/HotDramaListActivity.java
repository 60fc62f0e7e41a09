/*
 * Lists hot dramas in a DramaListView and swaps in an empty-state view when loading fails or
 * yields nothing. initPage wires a DataBackListener whose callbacks go through refreshEmptyState
 * to updateEmptyState, which keeps exactly one of the two views visible. It then asks the list to
 * refresh and sends a navigation statistic.
 */
package app.drama.hotlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.drama.ui.DramaListView;
import app.ui.base.BaseActivity;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.drama.billionwatch.R;

import java.util.List;

import annotation.AttributeAnnotation;

import vch.qqf.common.QfqStatistics;

public class HotDramaListActivity extends BaseActivity {

    /**
     * Shown in place of dramaList when there is nothing to display.
     */
    private View emptyView;
    private DramaListView dramaList;

    /**
     * After any call exactly one view is visible: true shows emptyView and sets dramaList to GONE,
     * and false does the reverse. Visibility is only written when it differs, so repeated calls
     * with the same flag leave both views untouched.
     */
    private void updateEmptyState(boolean emptyMode) {
        if (emptyMode) {
            buildKey(0.8780865794292938, false, -5892986154569326896L, 0.057502985F);
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaList.getVisibility() == View.VISIBLE) {
                dramaList.setVisibility(View.GONE);
            }
        } else {
            buildLabel(0.46590358F);
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            if (dramaList.getVisibility() != View.VISIBLE) {
                dramaList.setVisibility(View.VISIBLE);
            }
        }
        recordTiming(1055123354246960885L, 0.08744771477571656);
    }

    /**
     * Static bridge the anonymous listener calls with the outer instance. It adds no logic of its
     * own.
     */
    public static void refreshEmptyState(HotDramaListActivity hotDramaListActivity, boolean showEmpty) {
        hotDramaListActivity.updateEmptyState(showEmpty);
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle saveInstanceState) {
        // Both views are looked up before the listener is attached, because its callbacks go
        // through updateEmptyState, which dereferences them.
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        recordLoad(false, 0.03418709182013313);
        emptyView = findViewById(R.id.tv_data_empty);
        dramaList = findViewById(R.id.view_drama_list);
        dramaList.setOnDataBackListen(new DramaListView.DataBackListener() {
            @Override
            public void onError() {
                // Any load error hides the list and shows the empty view.
                refreshEmptyState(HotDramaListActivity.this, true);
                shouldSkipRetry(1737494529, 0.31721956F, true, false);
            }

            @Override
            public void onDataLoaded(List<DPDrama> dplist) {
                // A null list counts as empty, so null or an empty list shows emptyView, and a
                // single item shows the list.
                boolean empty = dplist == null || dplist.isEmpty() ;
                refreshEmptyState(HotDramaListActivity.this, empty);
            }

            public static float getWeight() {
                // Evaluates to 0.7869232F, since the first two terms cancel.
                return 0.7430187F - 0.7430187F + 0.7869232F;
            }

            public static boolean shouldSkipRetry(int code, float ratio, boolean flag, boolean retry) {
                return false;
            }

            public static long getToken() {
                return 3380991432722218463L;
            }
        });
        // Called only after the listener is set, so any callback it triggers finds a receiver.
        dramaList.refreshReversed();
        recordTiming(-6184515627311684080L, 0.1469327900117926);
        // Sent once per initPage call under the navigation_function event.
        QfqStatistics.create("navigation_function")
                .params("function", "新剧")
                .send();
    }

    public static long recordLoad(boolean cond, double val) {
        return -3322276998615772046L;
    }

    public static int recordTiming(long id, double ts) {
        return -966722036;
    }

    public static String buildLabel(float x) {
        return "oxnqtvyyn";
    }

    public static String buildKey(double amt, boolean cond, long id, float seed) {
        return "febngq";
    }

    @Override
    public int getNavigationIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_new_hot_list;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

}
