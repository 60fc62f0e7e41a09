/*
 * Shows a horizontal strip of the five most recently updated watch-history entries for a source
 * type, and hides itself when there are none. After inflation it sets up the list and a "more"
 * button. It also registers an app-wide activity callback that only flags a pending refresh
 * whenever a drama detail activity is created. An observer added through bindLifecycle then
 * reloads the history on the host's next ON_RESUME. loadHistory does nothing until the view is
 * attached, and detaching unregisters both callbacks.
 */
package app.ui.promo;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.drama.billionwatch.R;

import shortvideo.player.app.playlet.ui.history.DramaHistoryListAdapter;
import shortvideo.player.app.playlet.ui.history.DramaHistoryActivity;
import app.drama.detail2.DramaDetailBaseActivity;
import app.drama.feature.series.model.ContentTypes;
import com.app.drama.data.db.dao.DramaHistoryDao;

import app.pay.PlayletManager;

import annotation.ContextAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryView extends FrameLayout {

    private DramaHistoryListAdapter adapter;
    /**
     * Stored by loadHistory so the "more" button and the resume-driven reload both reuse the last
     * requested source.
     */
    private ContentTypes.SourceTypeEnum sourceType;

    private void openMore() {
        DramaHistoryActivity.start(getContext(), sourceType);
    }

    public HistoryView(@NonNull Context context) {
        this(context, null);
    }

    public HistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor ends here. The layout is inflated into this view itself, and list setup
     * waits for onFinishInflate.
     */
    public HistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_history, this);
    }

    private void initViews() {
        RecyclerView rv = findViewById(R.id.rv_history);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);

        adapter = new DramaHistoryListAdapter(R.layout.fragment_drama_api_home_2_history_item_v2);
        rv.setAdapter(adapter);

        adapter.setTitle("最近播放列表");

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), () -> openMore());

        // 返回首页时须重新查询观看历史
        ActivityUtils.addActivityLifecycleCallbacks(activityCallbacks = new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull @ContextAnnotation Activity activity) {
                super.onActivityCreated(activity);
                if (activity instanceof DramaDetailBaseActivity) {
                    pendingRefresh = true;
                }
            }
        });
    }

    /**
     * Kept so onDetachedFromWindow can unregister the global callback.
     */
    private Utils.ActivityLifecycleCallbacks activityCallbacks;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    public boolean pendingRefresh;
    private Lifecycle lifecycle;
    private LifecycleObserver lifecycleObserver;

    public void bindLifecycle(LifecycleOwner owner) {
        // A null owner clears the stored lifecycle and binds nothing.
        lifecycle = owner == null ? null : owner.getLifecycle();
        if (lifecycle == null) {
            return;
        }
        // Removes any earlier observer before adding a new one, so repeated binds to the same
        // owner leave a single observer.
        if (lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                // The flag is cleared before loading, so each detail-screen visit causes at most
                // one reload.
                if (pendingRefresh) {
                    pendingRefresh = false;
                    loadHistory(sourceType);
                }
            }
        };
        lifecycle.addObserver(lifecycleObserver);
    }

    public void loadHistory(ContentTypes.SourceTypeEnum sourceType) {
        // Returns before sourceType is stored, so calls made before attachment are dropped
        // entirely.
        if (detached) {
            return;
        }
        this.sourceType = sourceType;
        // Newest first by update time, capped at five rows.
        adapter.setDramas(PlayletManager.getInstance()
                .queryHistory(sourceType)
                .orderDesc(DramaHistoryDao.Properties.updateTimeColumn)
                .limit(5)
                .list());
        // An empty result hides the whole view rather than showing an empty strip.
        setVisibility(adapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }

    /**
     * Starts true, so nothing loads until the first onAttachedToWindow.
     */
    private boolean detached = true;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;

        // Dropping the flag stops a reload queued by a detail activity from running after
        // detachment.
        pendingRefresh = false;

        if (activityCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(activityCallbacks);
        }

        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }
}
