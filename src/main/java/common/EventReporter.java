package common;

import android.app.Activity;

/**
 * Page layout helpers: the height a page must keep free at the top for the status bar.
 */
public final class EventReporter {

    private EventReporter() {
    }

    /** The status bar's height in pixels (0 without an activity). */
    public static int getTopInset(Activity activity) {
        if (activity == null) {
            return 0;
        }
        // Looked up by name in the platform's resources; an id of 0 means there is no such
        // dimension, and the inset is 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
