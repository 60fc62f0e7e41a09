package analytics;

/** Something the app registers a result callback with. */
public interface CallbackRegistrar {
    /**
     * The callback is later told the server's update answer.
     */
    void register(ResultCallback callback);
}
