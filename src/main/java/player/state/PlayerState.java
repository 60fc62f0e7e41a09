/*
 * Empty abstract base for the states passed to PlayerStateListener.
 */
package player.state;

public abstract class PlayerState {
}
