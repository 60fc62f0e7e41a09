// Stand-in for SmartRefreshLayout: androidx SwipeRefreshLayout's spinner as the header; refresh through the listener when the content is pulled down at its top, load-more when it is pulled or scrolled past its end.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Children (from XML or addView) go into a content frame inside the SwipeRefreshLayout, whose
 * spinner stands in for the header; the footer is not drawn.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private FrameLayout content;
    private SwipeRefreshLayout swipe;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean noMoreData;
    private float downY;
    private final int touchSlop;
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = () -> {
        if (canScroll(content, -1) && !canScroll(content, 1)) {
            startLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        content = new FrameLayout(context);
        swipe = new SwipeRefreshLayout(context);
        swipe.addView(content, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        swipe.setOnChildScrollUpCallback((parent, child) -> canScroll(content, -1));
        swipe.setOnRefreshListener(() -> {
            if (state != RefreshState.None) {
                swipe.setRefreshing(state == RefreshState.Refreshing);
                return;
            }
            state = RefreshState.Refreshing;
            notifyRefresh();
        });
        super.addView(swipe, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (content == null || child == swipe) {
            super.addView(child, index, params);
        } else {
            content.addView(child, index, params);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP
                && downY - ev.getY() > touchSlop && !canScroll(content, 1)) {
            startLoadMore();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP
                && ev.getY() - downY > touchSlop && !canScroll(content, -1)) {
            autoRefresh();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    /**
     * The header argument is ignored, unlike SmartRefreshLayout, which installs it.
     */
    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        return this;
    }

    /**
     * The footer argument is ignored, unlike SmartRefreshLayout, which installs it.
     */
    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        swipe.setEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Setting a listener turns load-more on unless setEnableLoadMore was called. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return endRefresh(false);
    }

    /**
     * success is ignored, so a failed refresh ends like a successful one, unlike
     * SmartRefreshLayout, whose header shows a failure when it is false.
     */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return endRefresh(noMoreData);
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        return endRefresh(true);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return endLoadMore(false);
    }

    /**
     * success is ignored, unlike SmartRefreshLayout, whose footer shows a failure when it is
     * false.
     */
    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return endLoadMore(false);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return endLoadMore(true);
    }

    /** Shows the spinner and calls the refresh listener once the view is attached. */
    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        state = RefreshState.Refreshing;
        swipe.setRefreshing(true);
        post(this::notifyRefresh);
        return true;
    }

    @Override
    public boolean isLoading() {
        return state == RefreshState.Loading;
    }

    private void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void startLoadMore() {
        if (state != RefreshState.None || !enableLoadMore || noMoreData || loadMoreListener == null) {
            return;
        }
        state = RefreshState.Loading;
        loadMoreListener.onLoadMore(this);
    }

    private RefreshLayout endRefresh(boolean noMore) {
        if (state == RefreshState.Refreshing) {
            state = RefreshState.None;
        }
        swipe.setRefreshing(false);
        noMoreData = noMore;
        return this;
    }

    private RefreshLayout endLoadMore(boolean noMore) {
        if (state == RefreshState.Loading) {
            state = RefreshState.None;
        }
        noMoreData = noMore;
        return this;
    }

    /** True if v or a view inside it can scroll vertically in the given direction. */
    private static boolean canScroll(View v, int direction) {
        if (v.getVisibility() != VISIBLE) {
            return false;
        }
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v.canScrollVertically(-direction) || !(v instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) v;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (canScroll(group.getChildAt(i), direction)) {
                return true;
            }
        }
        return false;
    }
}
