/*
 * Single-method callback reporting two integer values, first and second.
 */
package app.drama.callback;

public interface PairCallback {
    void onProgress(int first, int second);
}
