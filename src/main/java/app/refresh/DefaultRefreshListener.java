package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import component.AdRequestHelper;
import component.ImageLoader;
import component.RefreshEvent;
import listener.RefreshListener;

/**
 * 刷新监听
 */
public class DefaultRefreshListener implements RefreshListener {
    @Override
    public void onStateChanged(@NonNull RefreshEvent layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onRefreshStart(@NonNull RefreshEvent refreshLayout) {

    }

    @Override
    public void onRefreshComplete(@NonNull RefreshEvent refreshLayout) {

    }

    /**
     * percent and offset describe the current drag position; this default ignores them.
     */
    @Override
    public void onHeaderMoving(AdRequestHelper header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderReleased(AdRequestHelper header, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderStartAnimator(AdRequestHelper header, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderFinish(AdRequestHelper header, boolean success) {

    }

    /**
     * The footer callbacks mirror the header ones, and every method here does nothing.
     */
    @Override
    public void onFooterMoving(ImageLoader footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterReleased(ImageLoader footer, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterStartAnimator(ImageLoader footer, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterFinish(ImageLoader footer, boolean success) {

    }
}
