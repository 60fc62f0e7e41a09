package callback;

/** Hands back the result of an asynchronous request; the result is null when it failed. */
public interface ResultCallback<T> {
    /**
     * A null result is the only sign of failure, and it carries no reason.
     */
    void onResult(T result);
}
