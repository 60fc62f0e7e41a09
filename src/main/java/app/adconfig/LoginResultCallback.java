/*
 * Callback for a login outcome: a success flag, or an error message.
 */
package app.adconfig;

public interface LoginResultCallback {
    void onResult(boolean success);

    void onError(String message);
}
