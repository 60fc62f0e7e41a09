package player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/** Receives the list player's events for a page; states are 2004 play begin, 2006 play end. */
public interface PlayerStateListener {
    /**
     * Sent for the page being left, before the next page is selected and starts.
     */
    void onPlayEvent(RecyclerView.ViewHolder holder, VideoPlayEntity entity, Bundle bundle);

    void onPlayStateChanged(RecyclerView.ViewHolder holder, VideoPlayEntity entity, int state, Bundle bundle);
}
