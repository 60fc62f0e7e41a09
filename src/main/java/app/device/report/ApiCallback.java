/*
 * Receives a request's result: the body text on success, or a code, message and body on error.
 */
package app.device.report;

public interface ApiCallback {
    void onSuccess(String data);

    void onError(int code, String message, String data);

}
