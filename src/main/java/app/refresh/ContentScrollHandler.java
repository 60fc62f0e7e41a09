/*
 * Answers scroll-direction checks through the delegate checker when one is set, and otherwise
 * through ScrollUtils with the stored start point.
 */
package app.refresh;

import android.graphics.PointF;
import android.view.View;

import listener.ScrollChecker;
import scroll.ScrollUtils;

public class ContentScrollHandler implements ScrollChecker {

    public PointF startPoint;
    public ScrollChecker delegate;

    /**
     * Used only by the fallback in canScrollDown and ignored once a delegate is set.
     */
    public boolean enabled = true;

    @Override
    public boolean canScrollUp(View view) {
        return delegate != null ? delegate.canScrollUp(view) : ScrollUtils.canScrollUp(view, startPoint);
    }

    @Override
    public boolean canScrollDown(View view) {

        if (delegate != null) {
            return delegate.canScrollDown(view);
        }

        return ScrollUtils.canScrollDown(view, startPoint, enabled);
    }
}
