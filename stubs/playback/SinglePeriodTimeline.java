// Stand-in for the ExoPlayer copy inside the vivo ad SDK: a timeline of one window of a set duration.
package playback;

public final class SinglePeriodTimeline extends Timeline {
    private final long durationUs;

    /**
     * isSeekable is dropped here; ExoPlayer's window reports it.
     */
    public SinglePeriodTimeline(long durationUs, boolean isSeekable) {
        this.durationUs = durationUs;
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window) {
        window.durationUs = durationUs;
        return window;
    }
}
