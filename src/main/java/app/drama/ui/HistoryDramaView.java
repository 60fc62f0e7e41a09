/*
 * Shows up to five history rows from the local database, most recently updated first, in a
 * horizontal strip. A "more" control opens DramaHistoryActivity. setupHistory runs from
 * onFinishInflate and wires the list and click handler. reload queries the history DAO and hides
 * the whole view when there are no rows. reload does nothing while the view is detached.
 */
package app.drama.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.billionwatch.R;

import app.drama.history.DramaHistoryAdapter;
import app.drama.history.DramaHistoryActivity;
import app.drama.data.db.dao.DramaHistoryDao;

import database.DatabaseManager;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class HistoryDramaView extends FrameLayout {

    /**
     * Starts true, so the reload inside setupHistory returns early before attach; attaching does
     * not reload, so rows appear only when reload is called afterwards.
     */
    private boolean detached = true;
    private DramaHistoryAdapter historyAdapter;

    public HistoryDramaView(@NonNull Context context) {
        this(context, null);
    }

    public HistoryDramaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryDramaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HistoryDramaView(@NonNull Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_history, this);
    }

    private void openHistory() {
        // Launched through the view's own context.
        getContext().startActivity(new Intent(getContext(), DramaHistoryActivity.class));
    }

    private void setupHistory() {
        RecyclerView rvHistory = findViewById(R.id.rv_history);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvHistory.setLayoutManager(linearLayoutManager);
        historyAdapter = new DramaHistoryAdapter(
                R.layout.fragment_drama_api_home_2_history_item_v2,"最近播放列表");
        rvHistory.setAdapter(historyAdapter);
        // Clicking the "more" control opens the full history screen.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), this::openHistory);
        reload();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setupHistory();
    }

    public void reload() {
        if (detached) {
            return;
        }
        // Runs the query synchronously on the calling thread, newest updateTime first, limited to
        // five rows.
        historyAdapter.setItems(DatabaseManager.getInstance().getSession().getDramaHistoryDao()
                .queryBuilder().orderDesc(DramaHistoryDao.Properties.updateTime).limit(5).list());
        // An empty result hides the view entirely rather than leaving an empty strip.
        setVisibility(historyAdapter.getItemCount() > 0 ? VISIBLE : GONE);
    }
}
