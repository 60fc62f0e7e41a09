/*
 * Gathers every event of a SmartRefreshLayout into one callback type: state transitions, refresh
 * start and end, and the drag, release, animation and finish steps of header and footer.
 */
package listener;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Everything a refresh layout reports: state changes, refresh start and end, and how its header
 * and footer move.
 */
public interface RefreshListener {
    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);

    void onRefreshStart(RefreshLayout refreshLayout);

    void onRefreshComplete(RefreshLayout refreshLayout);

    /**
     * The footer methods mirror these header ones parameter for parameter, so one implementation
     * can share logic between both ends.
     */
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

    void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight);

    void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight);

    /**
     * success tells whether the refresh this header shows ended well.
     */
    void onHeaderFinish(RefreshHeader header, boolean success);

    void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight);

    void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight);

    void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight);

    void onFooterFinish(RefreshFooter footer, boolean success);
}
