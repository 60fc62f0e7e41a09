// Stand-in for the ExoPlayer copy inside the vivo ad SDK: a group of tracks (formats) of the same content.
package player;

import com.vivo.google.android.exoplayer3.Format;

public final class Format2 {
    private final Format[] formats;

    /**
     * An empty group is accepted; ExoPlayer's track group throws.
     */
    public Format2(Format... formats) {
        this.formats = formats;
    }

    public Format getFormat(int index) {
        return formats[index];
    }
}
