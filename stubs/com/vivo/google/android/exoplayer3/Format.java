// Stand-in for the ExoPlayer copy inside the vivo ad SDK: the media format of a track.
package com.vivo.google.android.exoplayer3;

public class Format {
    public static final int NO_VALUE = -1;

    public int bitrate = NO_VALUE;
    public int width = NO_VALUE;
    public int height = NO_VALUE;
}
