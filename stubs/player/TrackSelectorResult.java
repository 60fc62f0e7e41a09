// Stand-in for the ExoPlayer copy inside the vivo ad SDK: the tracks a track selector chose.
package player;

public final class TrackSelectorResult {
}
