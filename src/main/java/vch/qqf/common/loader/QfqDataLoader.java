package vch.qqf.common.loader;

/** Data the app hands to the framework. */
public interface QfqDataLoader {

    boolean isManualAdOpen();

    boolean isInstallExpired();

    /**
     * The config text the app supplies, handed to the framework as it is.
     */
    String getConfig();
}
