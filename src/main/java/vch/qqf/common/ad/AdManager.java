package vch.qqf.common.ad;

import java.util.HashSet;
import java.util.Set;

/** Ad codes that are to be skipped for now (e.g. splash ads once the home page is up). */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    /**
     * Guarded by the lock of the methods below; a code stays skipped until the list is reset.
     */
    private final Set<String> ignored = new HashSet<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addIgnoreAdCode(String adCode) {
        ignored.add(adCode);
    }

    public synchronized boolean isIgnoreAd(String adCode) {
        return ignored.contains(adCode);
    }

    public synchronized void resetIgnoreAdList() {
        ignored.clear();
    }
}
