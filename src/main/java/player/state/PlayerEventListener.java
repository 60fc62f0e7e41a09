/*
 * Callback interface for player status, volume, progress, error and position updates; one
 * onStatusChanged overload also carries an action.
 */
package player.state;

public interface PlayerEventListener {
    void onStatusChanged(int status);
    void onStatusChanged(int action, int status);
    void onVolumeChanged(int volume);
    void onProgress(int progress);
    void onPlaybackError(int errorCode);
    void onPositionChanged(int currentPosition, int totalDuration, int bufferedDuration);
}
