/*
 * Produces an AsyncLoader result on a worker thread; exceptions make the result null.
 */
package app.loader;

public interface ResultCallable<T> {
    T call() throws Exception;
}
