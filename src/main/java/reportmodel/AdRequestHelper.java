package reportmodel;

/**
 * The app's view of a device data report reply.
 */
public class AdRequestHelper {
    /**
     * Copied from the RPC result's success flag by ResponseValidator.
     */
    public final boolean success;

    public AdRequestHelper(boolean success) {
        this.success = success;
    }
}
