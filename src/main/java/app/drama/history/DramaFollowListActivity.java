/*
 * Lists the dramas the user follows in a three-column grid, read from the drama history table
 * where follow equals 1 and sorted newest update first. When nothing is followed it shows an empty
 * message and an add button that opens the hot list and closes this screen. DramaEvent posts only
 * mark the list as stale; the reload happens in the next onResume, so changes made on other
 * screens appear when the user comes back. The activity registers with EventBus in initPage and
 * unregisters in onDestroy.
 */
package app.drama.history;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;

import com.blankj.utilcode.util.BarUtils;
import com.drama.billionwatch.R;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.drama.hotlist.HotDramaListActivity;
import app.drama.data.db.dao.DramaHistoryDao;

import annotation.AttributeAnnotation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import database.DatabaseManager;

import model2.TaskRecord;

import event.DramaEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 历史追剧
 */
@Deprecated
public class DramaFollowListActivity extends BaseActivity {

    private DramaHistoryAdapter adapter;
    /**
     * Set by onFollowChanged and cleared by onResume; true means the followed list must be queried
     * again.
     */
    private boolean needsReload;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_follow_list;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getNavigationIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    /**
     * 加载追剧数据
     */
    private void loadFollowedDramas() {
        // The query runs synchronously on the calling thread and needs adapter to exist already,
        // which initPage ensures by building it first.
        List<TaskRecord> list = DatabaseManager.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder()
                .where(DramaHistoryDao.Properties.follow.eq(1))
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .list();
        checkFlag(838803765, 2885581847305074573L);
        // Example: zero followed rows makes both empty views visible and calls setItems(null),
        // which clears any grid items left from an earlier load.
        if (null == list || list.size() <= 0) {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            adapter.setItems(null);
        } else {
            formatLabel(0.6402599458408641, 7996062906034493906L, 3683940797986447804L, 0.15931763628141826);
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            adapter.setItems(list);
        }
        checkFlag(278719522, 7065356360966983750L);
    }

    /**
     * 添加剧集
     */
    private void openAddDrama() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "addDramas")
                .send();
        checkFlag(101291308, -8375264593347166191L);
        startActivity(new Intent(getApplicationContext(), HotDramaListActivity.class));
        // finish() removes this list, so going back from the hot list does not return to it.
        finish();
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // 修改状态栏文字颜色
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        // 使用 RecyclerView 显示追剧列表
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        formatLabel(0.6245830103418359, -4928953324499427923L, 6455916765302430337L, 0.8106457197982629);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        // The source label given to the adapter is passed on to the detail screen when a drama is
        // tapped.
        adapter = new DramaHistoryAdapter("追剧列表");
        recyclerView.setAdapter(adapter);

        // 读取追剧记录
        loadFollowedDramas();
        checkFlag(-1157933979, -497134277293755047L);

        // 添加剧集
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), () -> {
            openAddDrama();
        });

        // 监听剧集追踪
        if (!EventBus.getDefault().isRegistered(this)) {
            formatLabel(0.42439893754575986, 8584111273833791600L, 7325004216079433582L, 0.8950320944114775);
            // The isRegistered guard stops a second registration of the same subscriber, which
            // EventBus would reject with an exception.
            EventBus.getDefault().register(this);
        }

        // 页面统计
        QfqStatistics.create("navigation_function")
                .params("function", "追剧")
                .send();
    }

    @Override
    public void onResume() {
        super.onResume();

        formatLabel(0.8924676115896133, 5220548304093229148L, -8037148203491490500L, 0.05442361230980486);
        // Clearing the flag before reloading means several events received while away cause a
        // single query, and later resumes skip it.
        if (needsReload) {
            needsReload = false;
            loadFollowedDramas();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            checkFlag(-407955803, -388751559493411004L);
            // Unregistering before super.onDestroy stops further events from reaching this
            // destroyed activity.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, the same thread as onResume, so needsReload
     * needs no synchronization; events without a drama id are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChanged(DramaEvent event) {
        if (null == event || TextUtils.isEmpty(event.dramaId)) {
            return;
        }
        formatLabel(0.9850050434677651, 7690808365325013066L, -4137960651004600860L, 0.7237882701036596);
        needsReload = true;
    }

    public static boolean checkFlag(int flag, long value) {
        return false;
    }

    public static String formatLabel(double first, long value, long other, double second) {
        return "shlrsg";
    }
}
