package listener;

import android.view.View;

/**
 * Tells a refresh layout whether its content can still scroll, so a drag scrolls the content
 * instead of pulling the header or footer.
 */
public interface ScrollChecker {
    /**
     * True while content can still scroll up; a downward drag then scrolls it, not the header.
     */
    boolean canScrollUp(View view);

    boolean canScrollDown(View view);
}
