/*
 * Shows the whole local watch history for one source in a three-column grid, newest update first.
 * The list is queried once in initPage and handed to the adapter; there is no follow filter, no
 * empty state and no reload on events or resume, so changes made elsewhere show only when the
 * screen is opened again.
 */
package shortvideo.player.app.playlet.ui.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;

import com.blankj.utilcode.util.BarUtils;
import com.drama.billionwatch.R;

import org.greenrobot.greendao.query.QueryBuilder;

import app.drama.feature.series.model.PlayletSource;
import com.app.drama.data.db.dao.DramaHistoryDao;

import app.pay.PlayletManager;

import annotation.AttributeAnnotation;

import entity.DramaEntity;

import vch.qqf.common.QfqStatistics;

public class DramaHistoryActivity extends BaseActivity {
    private DramaHistoryListAdapter adapter;

    public static void start(Context context, PlayletSource.SourceTypeEnum sourceType) {
        Intent intent = new Intent(context, DramaHistoryActivity.class)
                .putExtra("source", sourceType);
        context.startActivity(intent);
    }

    @Override
    public int getNavigationIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        // Passed unchanged to queryHistory, which decides which rows belong to this source.
        PlayletSource.SourceTypeEnum sourceType = getIntentSerializable("source", PlayletSource.SourceTypeEnum.class);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        adapter = new DramaHistoryListAdapter();
        recyclerView.setAdapter(adapter);
        // This tag goes to playDrama as the "from" when a cell is clicked.
        adapter.setTitle("历史播放列表");
        QueryBuilder<DramaEntity> builder = PlayletManager.getInstance().queryHistory(sourceType);
        // orderDesc changes the builder itself, so list() on the same builder returns the rows in
        // this order.
        builder.orderDesc(DramaHistoryDao.Properties.updateTimeColumn);
        // list() runs the query synchronously during page setup, and setDramas copies the rows
        // into the adapter.
        adapter.setDramas(builder.list());
        QfqStatistics.create("navigation_function").params("function", "观看历史").send();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_history;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
