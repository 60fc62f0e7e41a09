/*
 * Contract for choosing one track from a subset of a group: it maps between selection indices and
 * formats, reports the current choice and its reason, trims media queues through
 * evaluateQueueSize, excludes tracks for a time, and refreshes the choice through
 * updateSelectedTrack. A nested factory creates a selection per track group.
 */
package app.track;

import com.vivo.google.android.exoplayer3.Format;

import java.util.List;

import player.Format2;
import player.MediaChunk;

public interface TrackSelection {
    Format2 getTrackGroup();
    int length();
    Format getFormat(int index);
    int indexOf(int index);
    int indexOf(Format format);
    int getSelectedIndex();
    Format getSelectedFormat();
    int getSelectedIndexInTrackGroup();
    int getSelectionReason();

    Object getSelectionData();
    int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue);
    boolean excludeTrack(int index, long durationMs);

    void updateSelectedTrack(long bufferedDurationUs);
    int getRank(int index);

    interface TrackSelectionFactory{
        TrackSelection createTrackSelection(Format2 trackGroup, int... tracks);
    }
}
