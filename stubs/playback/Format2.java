// Stand-in for the ExoPlayer copy inside the vivo ad SDK: the media format of one track of a group.
package playback;

public class Format2 {
}
