/*
 * Pre-step AsyncLoader runs before background work; its exceptions are only logged.
 */
package app.loader;

public interface TaskAction<T> {
    void run() throws Exception;
}
