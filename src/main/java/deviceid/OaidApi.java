package deviceid;

/**
 * A way to read the device's OAID (open anonymous device identifier) on one kind of device.
 */
public interface OaidApi {
    /**
     * Whether this way of reading works on the current device. Check it before calling
     * requestOaid.
     */
    boolean isSupported();

    void requestOaid(OaidCallback callback);
}
