package deviceid;

/**
 * Receives the OAID, or why it could not be read.
 */
public interface OaidCallback {
    void onOaidReceived(String oaid);

    /**
     * error carries the cause when the OAID could not be read.
     */
    void onOaidError(Exception error);
}
