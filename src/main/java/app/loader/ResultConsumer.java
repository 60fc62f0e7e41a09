/*
 * Receives an AsyncLoader result on the main thread, null after a failed load.
 */
package app.loader;

public interface ResultConsumer<T> {
    void accept(T result);
}
