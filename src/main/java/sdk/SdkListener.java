package sdk;

/**
 * Told once when an SDK has finished initialising, or why it could not.
 */
public interface SdkListener extends listener.SdkListener {

    /** The content SDK manager reports a start under this name; it is {@link #onInitSucceeded}. */
    @Override
    default void onSuccess() {
        // Lets one listener answer both names; implementers write only onInitSucceeded.
        onInitSucceeded();
    }

    void onInitSucceeded();

    void onError(int code, String message);
}
