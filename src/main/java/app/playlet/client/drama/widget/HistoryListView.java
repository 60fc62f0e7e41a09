/*
 * The list is loaded from PlayletManager.queryHistory for the stored source and replaces the
 * adapter's dramas on each load. setSource stores the source and loads at once. bindLifecycleOwner
 * adds an observer that loads again on every resume, but only once a source is set.
 */
package app.playlet.client.drama.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.drama.data.db.dao.DramaHistoryDao;

import app.drama.feature.series.model.SourceTypes;
import app.pay.PlayletManager;
import shortvideo.player.app.playlet.ui.history.DramaHistoryListAdapter;

/**
 * Grid of every drama in the watch history of one source, most recent first; it reloads whenever
 * the bound page comes back to the foreground (after a drama was watched).
 */
public class HistoryListView extends FrameLayout {
    private final DramaHistoryListAdapter adapter = new DramaHistoryListAdapter();
    private SourceTypes.SourceTypeEnum source;

    public HistoryListView(@NonNull Context context) {
        this(context, null);
    }

    public HistoryListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        RecyclerView recyclerView = new RecyclerView(context);
        // Three dramas per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        adapter.setTitle("历史播放列表");
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSource(SourceTypes.SourceTypeEnum source) {
        this.source = source;
        reload();
    }

    public void bindLifecycleOwner(LifecycleOwner owner) {
        // Each call adds another observer, so binding twice causes two reloads on every resume.
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner lifecycleOwner) {
                // Before setSource is called, the source is null and nothing is loaded;
                // queryHistory would otherwise treat null as every source.
                if (source != null) {
                    reload();
                }
            }
        });
    }

    private void reload() {
        // Sorted descending on the update-time column, so the most recently played drama comes
        // first. list() runs the query immediately on the calling thread.
        adapter.setDramas(PlayletManager.getInstance().queryHistory(source)
                .orderDesc(DramaHistoryDao.Properties.updateTimeColumn)
                .list());
    }
}
