// Stand-in for the ExoPlayer copy inside the vivo ad SDK: a selection of tracks of one group, ordered by
// decreasing bitrate, with tracks excluded for a while.
package player;

import android.os.SystemClock;

import app.track.TrackSelection;

import com.vivo.google.android.exoplayer3.Format;

import java.util.Arrays;
import java.util.Comparator;

public abstract class BaseTrackSelection implements TrackSelection {
    protected final Format2 group;
    protected final int length;
    protected final int[] tracks;
    private final long[] excludedUntilMs;

    /**
     * An empty tracks list gives a selection of length 0 here, while ExoPlayer's
     * BaseTrackSelection fails on it.
     */
    public BaseTrackSelection(Format2 group, int... tracks) {
        this.group = group;
        this.length = tracks.length;
        Integer[] sorted = new Integer[length];
        for (int i = 0; i < length; i++) {
            sorted[i] = tracks[i];
        }
        Arrays.sort(sorted, Comparator.comparingInt((Integer track) -> group.getFormat(track).bitrate).reversed());
        this.tracks = new int[length];
        for (int i = 0; i < length; i++) {
            this.tracks[i] = sorted[i];
        }
        this.excludedUntilMs = new long[length];
    }

    @Override
    public Format2 getTrackGroup() {
        return group;
    }

    @Override
    public int length() {
        return length;
    }

    @Override
    public Format getFormat(int index) {
        return group.getFormat(tracks[index]);
    }

    @Override
    public int indexOf(int indexInTrackGroup) {
        for (int i = 0; i < length; i++) {
            if (tracks[i] == indexInTrackGroup) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int indexOf(Format format) {
        for (int i = 0; i < length; i++) {
            if (getFormat(i) == format) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Format getSelectedFormat() {
        return getFormat(getSelectedIndex());
    }

    @Override
    public int getSelectedIndexInTrackGroup() {
        return tracks[getSelectedIndex()];
    }

    /** Excludes the track for durationMs, unless it is the only track left. */
    @Override
    public boolean excludeTrack(int index, long durationMs) {
        // ExoPlayer also lets a track that is already excluded have its exclusion extended when
        // every other track is excluded; here that case gives false.
        long nowMs = SystemClock.elapsedRealtime();
        for (int i = 0; i < length; i++) {
            if (i != index && !isBlacklisted(i, nowMs)) {
                excludedUntilMs[index] = Math.max(excludedUntilMs[index], nowMs + durationMs);
                return true;
            }
        }
        return false;
    }

    /** The track's place in the selection (0 is the highest bitrate). */
    @Override
    public int getRank(int index) {
        return index;
    }

    protected boolean isBlacklisted(int index, long nowMs) {
        return excludedUntilMs[index] > nowMs;
    }
}
