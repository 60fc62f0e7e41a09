package response;

/** The action a result dialog was closed with (empty when just closed). */
public interface ResponseCallback {
    /**
     * An empty action means a plain close; any other value names the action.
     */
    void onResult(String action);
}
