package reportmodel;

/**
 * A device data report as the app builds it, before conversion to the RPC model.
 */
public class ImageLoader {
}
