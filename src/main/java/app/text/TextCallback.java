/*
 * Listener interface with two String callbacks, onChunk and onComplete. The interface itself
 * imposes no order or count on their calls.
 */
package app.text;

public interface TextCallback {
    void onComplete(String text);

    void onChunk(String chunk);
}
