package app.screen;

import android.app.Activity;

/** Tells whether a page already has a display inset (a notch or cut-out) to leave room for. */
public interface InsetProvider {
    /**
     * Tells whether the page has an inset at all; getInset gives its height.
     */
    boolean hasInset(Activity activity);

    /** The inset's height in pixels. */
    int getInset(Activity activity);
}
