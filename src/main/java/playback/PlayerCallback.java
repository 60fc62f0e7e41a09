package playback;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/** Receives the list player's events for a page. */
public abstract class PlayerCallback {
    /** Play began on a page. */
    public static final int PLAY_BEGIN = 2004;
    /** Play of a page ended. */
    public static final int PLAY_END = 2006;

    /** A page's playback was cleared (the user moved to another page). */
    public abstract void onClear(RecyclerView.ViewHolder holder, AdRequestHelper media, Bundle bundle);

    /** A player event ({@link #PLAY_BEGIN}, {@link #PLAY_END}) for a page. */
    public abstract void onAction(RecyclerView.ViewHolder holder, AdRequestHelper media, int type, Bundle bundle);
}
