// Stand-in for the ExoPlayer copy inside the vivo ad SDK: a loaded piece of media, with its format and time span.
package player;

import com.vivo.google.android.exoplayer3.Format;

public class MediaChunk {
    public final Format trackFormat;
    public final long startTimeUs;
    public final long endTimeUs;

    public MediaChunk(Format trackFormat, long startTimeUs, long endTimeUs) {
        this.trackFormat = trackFormat;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
