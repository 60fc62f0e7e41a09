/*
 * Declares the ad info service that AdManager2.getAdInfoService returns. It offers SDK, device,
 * connection and configuration queries, some of which are looked up by name or by index.
 */
package ad.service;

public interface AdInfoService extends BaseService {
    @Override
    String getName();

    // SDK Version
    String getSdkVersion();

    // Channel
    String getChannel();

    // Token
    String getToken();

    // DeviceId
    String getDeviceId();

    // VersionCode
    int getVersionCode();

    boolean isEnabled();

    boolean isDebug();

    boolean isConnected();

    long getTimestamp();

    String getUrl(String name);

    String getRegion();

    String getParam(String name);

    String getSetting(String name);

    int getLimit(int index);
}
