/*
 * No-op RefreshListener: every state, refresh, header and footer callback has an empty body, so a
 * subclass need override only the events it uses.
 */
package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import listener.RefreshListener;

/**
 * 刷新监听
 */
public class DefaultRefreshListener implements RefreshListener {
    /**
     * Receives the layout with its previous and new state; neither is used.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onRefreshStart(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefreshComplete(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Header movement arrives with the drag flag, percent, offset, header height and maximum drag
     * height, all ignored here.
     */
    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

    }

    /**
     * The success flag of the finished header is ignored.
     */
    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {

    }

    /**
     * Footer counterpart of onHeaderMoving, equally empty.
     */
    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

    }

    /**
     * As with the header, the footer's success flag is not read.
     */
    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }
}
