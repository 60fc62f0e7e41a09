package scroll;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Whether a content view (or, with a touch point, the child under the finger) can scroll further.
 */
public final class ScrollUtils {
    private ScrollUtils() {
    }

    /** Whether the content can scroll towards its top. */
    public static boolean canScrollUp(View view, PointF touch) {
        // Direction -1 asks about scrolling up, 1 about scrolling down.
        return canScroll(view, touch, -1);
    }

    /** Whether the content can scroll towards its bottom; never when not enabled. */
    public static boolean canScrollDown(View view, PointF touch, boolean enabled) {
        return enabled && canScroll(view, touch, 1);
    }

    private static boolean canScroll(View view, PointF touch, int direction) {
        if (view == null) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        // Without a touch point only the view itself is checked.
        if (touch != null && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Last child first, since later children are drawn on top and take the touch.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                // Touch point into child coordinates, e.g. touch.x 100, scrollX 0, child left 40
                // gives x 60.
                float x = touch.x + group.getScrollX() - child.getLeft();
                float y = touch.y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == View.VISIBLE && x >= 0 && y >= 0
                        && x < child.getWidth() && y < child.getHeight()) {
                    // Only the topmost child under the finger is tried; its answer is final.
                    return canScroll(child, new PointF(x, y), direction);
                }
            }
        }
        return false;
    }
}
