// Stand-in for the ExoPlayer copy inside the vivo ad SDK: the player a media source is prepared for.
package playback;

public interface MediaSourceInfo {
}
