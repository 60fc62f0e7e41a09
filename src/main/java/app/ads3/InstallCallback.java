/*
 * Single-method callback that reports only an int error code, with no message.
 */
package app.ads3;

public interface InstallCallback {
    void onErrorCode(int code);
}
