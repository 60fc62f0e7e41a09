/*
 * Shows the user's followed dramas from the local history database in a three-column grid, or an
 * empty state with an add button when there are none. initPage reads the source extra, builds the
 * grid and adapter, loads the list once and registers for DramaEvent on EventBus, and onDestroy
 * unregisters. Events only set the needsRefresh flag, and onResume turns that flag into a single
 * reload, so a burst of events while the screen is hidden costs one query.
 */
package app.drama.history.ui;

import android.content.Context;
import android.content.Intent;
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
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

import app.drama.hotlist.HotDramaListActivity;
import shortvideo.player.app.playlet.ui.history.DramaHistoryListAdapter;
import app.drama.feature.series.model.PlayletSource;
import com.app.drama.data.db.dao.DramaHistoryDao;

import app.pay.PlayletManager;

import annotation.AttributeAnnotation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import event.DramaEvent;

import entity.DramaEntity;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class FollowListActivity extends BaseActivity {
    private DramaHistoryListAdapter adapter;
    /**
     * Set by onDramaEvent on the main thread and cleared by onResume just before it reloads.
     */
    private boolean needsRefresh;
    /**
     * Read from the intent in initPage; queryHistory uses it to pick which history rows to read,
     * so it must be set before loadFollowedDramas runs.
     */
    private PlayletSource.SourceTypeEnum source;

    public static void start(Context context, PlayletSource.SourceTypeEnum sourceType, String dramaId) {
        Intent intent = new Intent(context, FollowListActivity.class)
                .putExtra("source", sourceType)
                .putExtra("dramaId", dramaId)
                ;
        context.startActivity(intent);
    }

    @Override
    public int getNavigationIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // The source is read first because loadFollowedDramas, called a few lines below, passes it
        // to queryHistory.
        source = getIntentSerializable("source", PlayletSource.SourceTypeEnum.class);
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        adapter = new DramaHistoryListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setTitle("追剧列表");
        loadFollowedDramas();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), () -> openAddDramas());
        // EventBus rejects a second registration of the same subscriber, so the check stops a
        // repeated initPage from failing here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        QfqStatistics.create("navigation_function").params("function", "追剧").send();
    }

    private void openAddDramas() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        // This screen is finished after opening the hot list, so going back from there does not
        // return here; coming back means a fresh start and a fresh query.
        startActivity(new Intent(getApplicationContext(), HotDramaListActivity.class));
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_follow_list;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void loadFollowedDramas() {
        QueryBuilder<DramaEntity> builder = PlayletManager.getInstance().queryHistory(source);
        Property property = DramaHistoryDao.Properties.followColumn;
        // Only rows whose follow column equals 1 are kept, newest update first, so the most
        // recently touched followed drama lands in the top-left cell.
        List<DramaEntity> dramas = builder.where(property.eq(1))
                .orderDesc(DramaHistoryDao.Properties.updateTimeColumn).list();
        // A null result and an empty one take the same branch: both empty-state views are shown
        // and the adapter is emptied by passing null.
        if (dramas != null && dramas.size() > 0) {
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            adapter.setDramas(dramas);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            adapter.setDramas(null);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            // Cleared before reloading, so one resume does one reload however many events came in,
            // and a later event sets it again.
            needsRefresh = false;
            loadFollowedDramas();
        }
    }

    // Marks the list stale; it is reloaded on the next resume.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDramaEvent(DramaEvent event) {
        // Events without a drama id are ignored and leave the list as it is.
        if (event == null || TextUtils.isEmpty(event.dramaId)) return;
        needsRefresh = true;
    }
}
