/*
 * Shows, in a horizontal list, the five most recently played dramas from the greenDAO drama
 * history table, with a "more" button that opens DramaHistoryActivity. The constructor inflates
 * the layout. onFinishInflate then sets up the adapter and, unless lazy loading was requested,
 * calls refreshHistory. refreshHistory does nothing while the view is not attached, so callers
 * refresh it after attachment.
 */
package drama.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.billionwatch.R;

import app.ixdatra.core.module.db.drama.DramaHistoryDao;
import app.drama.history2.DramaHistoryActivity;
import app.drama.history2.DramaHistoryAdapter;

import storage.DatabaseManager;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaHistoryView extends FrameLayout {
    private DramaHistoryAdapter historyAdapter;
    /**
     * This starts as true, so refreshHistory returns early until onAttachedToWindow has run.
     */
    private boolean detached = true;
    private boolean lazyLoad;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }
    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Lazy loading is turned on by setting android:text to "lazy_load" in the layout XML; the
        // list then waits for an explicit refreshHistory call.
        lazyLoad = attrs != null && "lazy_load".equals(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        inflate(context, R.layout.view_drama_history, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setupViews();
    }

    private void setupViews() {
        RecyclerView rvHistory = findViewById(R.id.rv_history);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHistory.setLayoutManager(layoutManager);
        historyAdapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2, "最近播放列表");
        rvHistory.setAdapter(historyAdapter);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), () -> openHistoryActivity());

        if(!lazyLoad) {
            refreshHistory();
        }
    }

    private void openHistoryActivity() {
        getContext().startActivity(new Intent(getContext(), DramaHistoryActivity.class));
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

    public void refreshHistory() {
        if(detached) {
            return;
        }
        // Queries on the calling thread: history rows ordered by lastPlayTime, newest first,
        // capped at 5.
        historyAdapter.setItems(DatabaseManager.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder().orderDesc(DramaHistoryDao.Properties.lastPlayTimeProperty).limit(5).list());
        // The whole view is hidden when there is no history to show.
        setVisibility(historyAdapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }
}
