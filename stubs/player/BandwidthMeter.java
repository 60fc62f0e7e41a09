// Stand-in for the ExoPlayer copy inside the vivo ad SDK: the bandwidth estimate adaptive track selection reads.
package player;

public interface BandwidthMeter {
    /** The estimated bitrate in bits per second, or -1 when there is no estimate yet. */
    long getBitrateEstimate();
}
