/*
 * AdCallback subtype through which an error code and a message are reported.
 */
package app.ads3;

public interface ErrorHandler extends AdCallback {
    void onErrorReported(int code, String message);
}
