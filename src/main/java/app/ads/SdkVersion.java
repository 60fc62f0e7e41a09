package app.ads;

import app.ads2.AdSdkManager2;

/** The version of the ad and account SDK the app was started with (its start parameters say it). */
public final class SdkVersion {

    private SdkVersion() {
    }

    public static String getVersion() {
        // A null version becomes "", so callers need no null check.
        String version = AdSdkManager2.getInstance().sdkConfig.getSdkVersion();
        return version == null ? "" : version;
    }
}
