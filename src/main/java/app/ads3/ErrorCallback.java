/*
 * AdCallback subtype that reports a load failure as a numeric code plus a message.
 */
package app.ads3;

public interface ErrorCallback extends AdCallback {
    void onLoadFailed(int code, String message);
}
