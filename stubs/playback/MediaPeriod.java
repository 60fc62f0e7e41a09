// Stand-in for the ExoPlayer copy inside the vivo ad SDK: one period of a media source.
package playback;

public interface MediaPeriod {
}
