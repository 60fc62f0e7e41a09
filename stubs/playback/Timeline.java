// Stand-in for the ExoPlayer copy inside the vivo ad SDK: the windows of a media source, with their durations.
package playback;

public abstract class Timeline {

    /** Fills the window of the index and returns it. */
    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window);

    public static final class TimelineWindow {
        long durationUs;

        /** The window's duration in microseconds; Long.MIN_VALUE + 1 when unknown. */
        public long getDurationUs() {
            return durationUs;
        }
    }
}
