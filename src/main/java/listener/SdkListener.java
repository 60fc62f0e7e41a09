package listener;

/** Told once when a content SDK has started, or why it could not. */
public interface SdkListener {

    void onSuccess();

    void onError(int code, String msg);

    /** The content SDK manager reports a failed start under this name; it is {@link #onError}. */
    default void onFailed(int code, String msg) {
        // An override of onFailed that doesn't call this keeps onError from hearing the failure.
        onError(code, msg);
    }
}
