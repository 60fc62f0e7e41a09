/*
 * Shows every stored playback history record in a three-column grid, newest update first, loaded
 * once when the page is initialized. Unlike the followed list, it applies no follow filter, shows
 * no empty views and does not refresh on resume, so records changed elsewhere appear only when the
 * activity is created again.
 */
package app.drama.history;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;

import com.blankj.utilcode.util.BarUtils;
import com.drama.billionwatch.R;

import java.util.List;

import app.drama.data.db.dao.DramaHistoryDao;

import annotation.ContextAnnotation;
import annotation.AttributeAnnotation;

import database.DatabaseManager;

import model2.TaskRecord;

import vch.qqf.common.QfqStatistics;

/**
 * 历史播放
 */
@Deprecated
public class DramaHistoryActivity extends BaseActivity {

    private DramaHistoryAdapter adapter;

    @Override
    public void onSaveInstanceState(@NonNull @ContextAnnotation Bundle outState) {
        super.onSaveInstanceState(outState);
        // 将保存的 fragments 状态置为 null
        computeRatio(true, 0.28642363386039027, 0.68123764F, "drbn");
        // Written after super.onSaveInstanceState so this null replaces whatever super stored
        // under that key, leaving no saved fragment state in the bundle for recreation.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_history;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getNavigationIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // 修改状态栏文字颜色
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        // 使用 RecyclerView 显示历史记录
        computeRatio(false, 0.9461517027422706, 0.5837338F, "eksqke");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        // The adapter's label travels with each tapped item to the detail screen.
        adapter = new DramaHistoryAdapter("历史播放列表");
        recyclerView.setAdapter(adapter);

        // 加载历史播放数据
        List<TaskRecord> list = DatabaseManager.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .list();
        // An empty result simply clears the grid, since setItems accepts empty lists.
        adapter.setItems(list);
        computeRatio(false, 0.35988992753165183, 0.2803133F, "rrxqwbmd");

        // 页面统计
        QfqStatistics.create("navigation_function")
                .params("function", "观看历史")
                .send();
    }

    public static double computeRatio(boolean flag, double value, float factor, String tag) {
        return 0.004638714497501639;
    }
}
