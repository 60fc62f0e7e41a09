package render;

import android.widget.RelativeLayout;

import ad.nativeview.AdEventListener;

/** A popup's feed ad: attached into the popup's container, reporting shown, clicked, failed. */
public interface AdView {

    /**
     * Called with the popup's container; the listener given here hears the ad's events.
     */
    void attach(RelativeLayout container, AdEventListener listener);
}
