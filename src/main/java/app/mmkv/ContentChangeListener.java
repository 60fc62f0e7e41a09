/*
 * Callback interface that receives the id of content changed by another process.
 */
package app.mmkv;

public interface ContentChangeListener {
    void onContentChangedByOuterProcess(String id);
}
