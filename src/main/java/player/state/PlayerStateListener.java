/*
 * Notified with the new PlayerState when the player's state changes.
 */
package player.state;

public interface PlayerStateListener {
    void onStateChanged(PlayerState newState);
}
