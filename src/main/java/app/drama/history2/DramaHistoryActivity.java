/*
 * Shows every stored follow record as a three-column grid of drama cards, newest update first.
 * initPage sets up the grid and adapter, then fills the adapter once from a database query with no
 * followed filter; nothing reloads it afterwards. onSaveInstanceState drops the fragment state the
 * superclass saved.
 */
package app.drama.history2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;

import com.blankj.utilcode.util.BarUtils;
import com.drama.billionwatch.R;

import app.drama.module.playlet.model.record.DramaProperties;

import annotation.AttributeAnnotation;
import annotation.ContextAnnotation;

import database.DatabaseManager;

import vch.qqf.common.QfqStatistics;

/**
 * 短剧历史观看
 * 已废弃
 */
@Deprecated
public class DramaHistoryActivity extends BaseActivity {

    private DramaHistoryAdapter adapter;

    public static boolean isHistoryEnabled(boolean z) {
        return false;
    }

    public static String getHistoryTag() {
        return "khgibinl";
    }

    @Override
    public int getNavigationIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_history;
    }

    @Override
    public void onSaveInstanceState(@NonNull @ContextAnnotation Bundle bundle) {
        super.onSaveInstanceState(bundle);
        getHistoryTag();
        // Overwrites the fragment state the superclass just stored under this key, so the bundle
        // carries none of it when the activity is recreated.
        bundle.putParcelable("android:support:fragments", null);
    }

    public static void trackHistoryEvent(int i, double d, boolean z) {
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle bundle) {
        BarUtils.setStatusBarLightMode(this.activityRef.get(), true);
        trackHistoryEvent(1590385961, 0.019101819528351438d, true);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Three cards per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this.activityRef.get(), 3));
        // The label becomes the page source that each tapped card passes to the detail screen.
        DramaHistoryAdapter dramaHistoryAdapter = new DramaHistoryAdapter("历史播放列表");
        this.adapter = dramaHistoryAdapter;
        recyclerView.setAdapter(dramaHistoryAdapter);
        trackHistoryEvent(-961201954, 0.511354339130723d, false);
        // Unlike the follow list, this query keeps every record, followed or not, sorted by
        // updateTime descending.
        this.adapter.setItems(DatabaseManager.getInstance().getDaoSession().getFollowRecordDao().queryBuilder().orderDesc(DramaProperties.Properties.updateTime).list());
        QfqStatistics.create("navigation_function").params("function", "观看历史").send();
    }
}
