/*
 * Lists the followed dramas, those whose followed value is 1, newest update first, in a
 * three-column grid. When there are none, it shows an empty message and an add button instead. The
 * list loads in initPage. After that, a DramaEvent only sets a flag and the reload waits for the
 * next onResume, so any number of events received in the background cause a single query. The
 * activity registers with the default EventBus in initPage and unregisters in onDestroy. The add
 * button opens NewDramaActivity and closes this page.
 */
package app.drama.history2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;

import com.blankj.utilcode.util.BarUtils;
import com.drama.billionwatch.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.drama.ranking.hot.NewDramaActivity;
import app.drama.module.playlet.model.record.DramaProperties;

import annotation.AttributeAnnotation;

import event.DramaEvent;

import entity.FollowRecord;

import database.DatabaseManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 追剧列表
 * 已废弃
 */
@Deprecated
public class FollowDramaListActivity extends BaseActivity {

    /**
     * Set by onFollowEvent and cleared by onResume just before it reloads the list.
     */
    private boolean needsRefresh;
    private DramaHistoryAdapter adapter;

    public static void trackEvent(int i, float f, boolean z) {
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
        return R.layout.activity_drama_follow_list;
    }

    public static float getAlpha(String str) {
        return 0.24359584f;
    }

    public static boolean isEnabled(int i, double d, int i2, float f) {
        return false;
    }

    public static String getTagName() {
        return "nvdydihbk";
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle bundle) {
        BarUtils.setStatusBarLightMode(this.activityRef.get(), true);
        getTagName();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this.activityRef.get(), 3));
        // Same adapter as the history page; the label is the page source for dramas opened from
        // here.
        DramaHistoryAdapter dramaHistoryAdapter = new DramaHistoryAdapter("追剧列表");
        this.adapter = dramaHistoryAdapter;
        recyclerView.setAdapter(dramaHistoryAdapter);
        refreshHistory();
        getTagName();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), () -> {
            openAddDrama();
        });
        getAlpha("dtxlgeqluy");
        QfqStatistics.create("navigation_function").params("function", "追剧").send();
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when this instance is not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getAlpha("inhoh");
    }

    private void openAddDrama() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        getAlpha("voscvuwb");
        startActivity(new Intent(getApplicationContext(), NewDramaActivity.class));
        // Closing this page means going back from the new-drama screen does not return to it.
        finish();
    }

    @Override
    public void onDestroy() {
        // Unregistering stops the default bus from keeping and notifying this activity once it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        getAlpha("fqybjfr");
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        getTagName();
        // The flag is cleared before the reload, so only events that arrive afterwards trigger
        // another one.
        if (this.needsRefresh) {
            this.needsRefresh = false;
            refreshHistory();
        }
        trackEvent(-1620492259, 0.33135808f, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(DramaEvent dramaEvent) {
        // Events without a drama id are ignored and cause no reload.
        if (dramaEvent != null && !TextUtils.isEmpty(dramaEvent.dramaId)) {
            trackEvent(374042963, 0.71298885f, false);
            this.needsRefresh = true;
        }
    }

    private void refreshHistory() {
        List<FollowRecord> list = DatabaseManager.getInstance().getDaoSession().getFollowRecordDao().queryBuilder().where(DramaProperties.Properties.followed.eq(1)).orderDesc(DramaProperties.Properties.updateTime).list();
        getTagName();
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. An empty result shows the empty text
        // and add button, and passing null clears the grid.
        if (list == null || list.size() <= 0) {
            findViewById(R.id.tv_data_empty).setVisibility(0);
            findViewById(R.id.tv_data_add).setVisibility(0);
            this.adapter.setItems(null);
        } else {
            isEnabled(-773739872, 0.26489313994989117d, 2127291562, 0.8254877f);
            findViewById(R.id.tv_data_empty).setVisibility(8);
            findViewById(R.id.tv_data_add).setVisibility(8);
            this.adapter.setItems(list);
        }
        trackEvent(426732271, 0.75170636f, false);
    }
}
