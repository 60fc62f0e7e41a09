/*
 * Declares queries for Android ID, subscriber ID and background-running state.
 */
package device;

public interface DeviceInfo {
    String getAndroidId();

    String getSubscriberId();

    boolean isBackgroundRunning();
}
