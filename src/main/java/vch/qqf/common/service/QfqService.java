/*
 * Process-wide singleton holding the SDK info and a map of network services keyed by name. The
 * concurrent map and the volatile field let threads register and read without locks.
 */
package vch.qqf.common.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import vch.qqf.common.bean.QfqSdkInfo;

/** Holds the app's SDK info and its registered services (by name). */
public class QfqService {

    private static final QfqService INSTANCE = new QfqService();

    private final Map<String, IQfqNetworkService> services = new ConcurrentHashMap<>();
    private volatile QfqSdkInfo sdkInfo;

    public static QfqService getInstance() {
        return INSTANCE;
    }

    /**
     * Keyed by getName(). A service with the same name replaces the earlier one, and a null name
     * makes ConcurrentHashMap throw.
     */
    public void addService(IQfqNetworkService service) {
        services.put(service.getName(), service);
    }

    /**
     * Returns null until setSdkInfo has been called.
     */
    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
}
