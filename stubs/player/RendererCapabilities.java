// Stand-in for the ExoPlayer copy inside the vivo ad SDK: what a renderer can play.
package player;

public interface RendererCapabilities {
}
