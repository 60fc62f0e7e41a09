package callback;

/**
 * Answer of a request: the result, or why there is none.
 */
public interface ResponseCallback<T> {
    /** The request's sender reports here; it hands the result on to {@link #onSuccess}. */
    default void onResult(T result) {
        // Forwards every result unchanged, null included.
        onSuccess(result);
    }

    void onSuccess(T result);

    void onError(String message);
}
