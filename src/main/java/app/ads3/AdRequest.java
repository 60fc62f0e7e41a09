/*
 * Defines a two-way load outcome: onSuccess carries no data, and onError carries a code and a
 * message.
 */
package app.ads3;

public interface AdRequest {
    void onError(int code, String message);

    void onSuccess();
}
