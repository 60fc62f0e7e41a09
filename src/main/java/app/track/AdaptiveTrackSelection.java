/*
 * Chooses which track of a group to play from a bandwidth estimate and revises that choice as
 * playback goes on. determineIdealSelectedIndex walks the tracks in index order and takes the
 * first one that is not excluded and whose bitrate fits the usable bandwidth. updateSelectedTrack
 * holds back switches in either direction, depending on how much is buffered. evaluateQueueSize
 * decides how many queued chunks to keep when a better format could replace them. The nested
 * Factory stores tuning values so each selection it creates gets the same settings; durations are
 * given in milliseconds and kept in microseconds to match chunk timestamps.
 */
package app.track;

import android.os.SystemClock;

import com.vivo.google.android.exoplayer3.Format;

import java.util.List;

import player.BandwidthMeter;
import player.BaseTrackSelection;
import player.Format2;
import player.MediaChunk;

public class AdaptiveTrackSelection extends BaseTrackSelection {
    public static final int DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS = 25000;
    /**
     * Share of the measured estimate treated as usable; for example an estimate of 1,000,000
     * becomes 750,000.
     */
    public static final float DEFAULT_BANDWIDTH_FRACTION = 0.75f;
    public static final int DEFAULT_MAX_INITIAL_BITRATE = 800000;
    public static final int DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS = 10000;
    public static final int DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS = 25000;

    public final BandwidthMeter bandwidthMeter;
    public final long minDurationForQualityIncreaseUs;
    public final long maxDurationForQualityDecreaseUs;
    public final long minDurationToRetainAfterDiscardUs;
    public final float bandwidthFraction;
    public final int maxInitialBitrate;
    /**
     * Index into this selection's tracks; replaced on each updateSelectedTrack call.
     */
    public int selectedIndex;
    /**
     * Starts at 1 in the constructor and is set to 3 whenever an update actually changes the
     * index.
     */
    public int selectionReason;

    public AdaptiveTrackSelection(Format2 trackGroup, int[] tracks, BandwidthMeter bandwidthMeter) {
        this(trackGroup, tracks, bandwidthMeter, DEFAULT_MAX_INITIAL_BITRATE,
                DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS,
                DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS,
                DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS, DEFAULT_BANDWIDTH_FRACTION);
    }

    public AdaptiveTrackSelection(Format2 trackGroup, int[] tracks, BandwidthMeter bandwidthMeter,
                                  int maxInitialBitrate, long minDurationForQualityIncreaseMs,
                                  long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs,
                                  float bandwidthFraction) {
        super(trackGroup, tracks);
        this.bandwidthMeter = bandwidthMeter;
        this.maxInitialBitrate = maxInitialBitrate;
        // Converted from milliseconds, for example 10000 ms becomes 10,000,000 µs.
        this.minDurationForQualityIncreaseUs = minDurationForQualityIncreaseMs * 1000L;
        this.maxDurationForQualityDecreaseUs = maxDurationForQualityDecreaseMs * 1000L;
        this.minDurationToRetainAfterDiscardUs = minDurationToRetainAfterDiscardMs * 1000L;
        this.bandwidthFraction = bandwidthFraction;
        // Passing Long.MIN_VALUE makes the index search skip exclusion checks, so the first choice
        // depends on bandwidth alone.
        this.selectedIndex = determineIdealSelectedIndex(Long.MIN_VALUE);
        this.selectionReason = 1;
    }

    private int determineIdealSelectedIndex(long nowMs) {
        long bitrateEstimate = bandwidthMeter.getBitrateEstimate();
        // An estimate of -1 means none is available, and maxInitialBitrate is used without the
        // fraction; otherwise for example 2,000,000 times 0.75 gives 1,500,000.
        long effectiveBitrate =
                bitrateEstimate == -1
                        ? maxInitialBitrate : (long) ((float) bitrateEstimate * bandwidthFraction);
        // Fallback when no eligible track fits: it ends up as the last eligible index visited, or
        // stays 0 if every track is excluded.
        int lowestBitrateNonBlacklistedIndex = 0;
        for (int i = 0; i < length; i++) {
            if (nowMs == Long.MIN_VALUE || !isBlacklisted(i, nowMs)) {
                // Returns at the first eligible index in index order whose bitrate is at or below
                // the effective bitrate.
                if (getFormat(i).bitrate <= effectiveBitrate) {
                    return i;
                } else {
                    lowestBitrateNonBlacklistedIndex = i;
                }
            }
        }
        return lowestBitrateNonBlacklistedIndex;
    }

    @Override
    public int evaluateQueueSize(long bufferedDurationUs, List<? extends MediaChunk> queue) {
        // An empty queue keeps nothing, so 0 is returned.
        if (queue.isEmpty()) {
            return 0;
        }

        int queueSize = queue.size();
        MediaChunk lastChunk = queue.get(queueSize - 1);
        // bufferedDurationUs is subtracted from chunk timestamps here, so it acts as the playback
        // position.
        if (lastChunk.endTimeUs - bufferedDurationUs < minDurationToRetainAfterDiscardUs) {
            // Don't discard chunks if less than minDurationToRetainAfterDiscardUs will be left.
            return queueSize;
        }
        // The ideal format is found with the current time, so excluded tracks are skipped.
        Format idealFormat = getFormat(determineIdealSelectedIndex(SystemClock.elapsedRealtime()));
        for (int i = 0; i < queueSize; i++) {
            MediaChunk thisChunk = queue.get(i);
            Format format = thisChunk.trackFormat;

            long bufferedDurationBeforeThisChunkUs = thisChunk.startTimeUs - bufferedDurationUs;
            // The first chunk to drop must start at least the retain duration ahead, have a lower
            // bitrate than the ideal, known dimensions below 1280x720, and a height below the
            // ideal's; for example with 25 s to retain, position 0 and a 480p chunk starting at 30
            // s under a 1080p ideal, the queue is cut to i.
            if (bufferedDurationBeforeThisChunkUs >= minDurationToRetainAfterDiscardUs
                    && format.bitrate < idealFormat.bitrate
                    && format.height != Format.NO_VALUE && format.height < 720
                    && format.width != Format.NO_VALUE && format.width < 1280
                    && format.height < idealFormat.height) {
                // The returned value is the number of chunks to keep; every chunk from i onward is
                // dropped.
                return i;
            }
        }
        return queueSize;
    }

    @Override
    public void updateSelectedTrack(long bufferedDurationUs) {
        long nowMs = SystemClock.elapsedRealtime();
        int currentSelectedIndex = selectedIndex;
        selectedIndex = determineIdealSelectedIndex(nowMs);
        if (selectedIndex == currentSelectedIndex) {
            return;
        }
        // If the current track is excluded, the new ideal is taken with no buffer checks.
        if (!isBlacklisted(currentSelectedIndex, nowMs)) {
            Format currentFormat = getFormat(currentSelectedIndex);
            Format selectedFormat = getFormat(selectedIndex);
            // An upgrade waits until at least minDurationForQualityIncreaseUs is buffered (10 s by
            // default); for example with 5 s buffered the index stays put.
            if (selectedFormat.bitrate > currentFormat.bitrate
                    && bufferedDurationUs < minDurationForQualityIncreaseUs) {
                selectedIndex = currentSelectedIndex;
            } else if (selectedFormat.bitrate < currentFormat.bitrate
                    && bufferedDurationUs >= maxDurationForQualityDecreaseUs) {
                selectedIndex = currentSelectedIndex;
            }
        }
        // The reason changes only when the index really changed; otherwise the previous reason
        // stays.
        if (selectedIndex != currentSelectedIndex) {
            selectionReason = 3;
        }
    }

    @Override
    public int getSelectionReason() {
        return selectionReason;
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public Object getSelectionData() {
        return null;
    }

    /**
     * Holds durations in milliseconds; each created selection converts them to microseconds.
     */
    public static final class Factory implements TrackSelection.TrackSelectionFactory {

        public final BandwidthMeter bandwidthMeter;
        public final int maxInitialBitrate;
        public final int minDurationForQualityIncreaseMs;
        public final int maxDurationForQualityDecreaseMs;
        public final int minDurationToRetainAfterDiscardMs;
        public final float bandwidthFraction;

        public Factory(BandwidthMeter bandwidthMeter) {
            this(bandwidthMeter, DEFAULT_MAX_INITIAL_BITRATE,
                    DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS,
                    DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS,
                    DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS,
                    DEFAULT_BANDWIDTH_FRACTION);
        }

        public Factory(BandwidthMeter bandwidthMeter, int maxInitialBitrate,
                       int minDurationForQualityIncreaseMs, int maxDurationForQualityDecreaseMs,
                       int minDurationToRetainAfterDiscardMs, float bandwidthFraction) {
            this.bandwidthMeter = bandwidthMeter;
            this.maxInitialBitrate = maxInitialBitrate;
            this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
            this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
            this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
            this.bandwidthFraction = bandwidthFraction;
        }

        @Override
        public AdaptiveTrackSelection createTrackSelection(Format2 trackGroup, int... tracks) {
            return new AdaptiveTrackSelection(trackGroup, tracks, bandwidthMeter,
                    maxInitialBitrate, minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs,
                    minDurationToRetainAfterDiscardMs, bandwidthFraction);
        }

    }
}
