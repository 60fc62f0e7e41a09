// Stand-in for the ExoPlayer copy inside the vivo ad SDK: where a media period reports its load events.
package playback;

public interface MediaSourceEventDispatcher {
}
