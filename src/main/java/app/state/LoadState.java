package app.state;

/**
 * Whether a proxied request is still waiting for its result.
 */
public final class LoadState {
    /**
     * Volatile, so a write on one thread is seen by reads on other threads without locking.
     */
    public static volatile boolean pending;

    private LoadState() {
    }
}
