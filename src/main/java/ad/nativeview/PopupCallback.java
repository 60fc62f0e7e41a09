/*
 * Single-method callback that is handed one text string.
 */
package ad.nativeview;

public interface PopupCallback {
    void onText(String text);
}
