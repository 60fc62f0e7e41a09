/*
 * Generic single-method callback that passes one result of type T to the implementer; it can be
 * written as a lambda.
 */
package lottie;

public interface ResultCallback<T> {

    void onResult(T result);
}
