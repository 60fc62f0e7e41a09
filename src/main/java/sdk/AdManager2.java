package sdk;

import app.common.ServerConfig;

/** The app server's address as this package's callers ask for it: all from {@link ServerConfig}. */
public class AdManager2 {
    /**
     * Hands back the shared ServerConfig instance, not a copy.
     */
    public static ServerConfig getNetwork() {
        return ServerConfig.getInstance();
    }

    private static final AdManager2 INSTANCE = new AdManager2();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** Fetches the ad part of the app config ("app/config") for the sign-in page. */
    public void loadAdConfig(network.ServiceRegistry.ConfigSource.Listener listener) {
        // Only registers the listener with the shared config source.
        network.ServiceRegistry.config().addConfigListener(listener);
    }

    public static RewardManager getRewardManager() {
        return RewardManager.INSTANCE;
    }

    public static Settings getSettings() {
        return Settings.INSTANCE;
    }

    public static AppInfo getAppInfo() {
        return AppInfo.INSTANCE;
    }

    /** The reward video a page offers before it closes. */
    public static final class RewardManager {
        static final RewardManager INSTANCE = new RewardManager();

        /** Told whether the video was watched. */
        public interface CloseListener {
            void onClose(boolean rewarded);
        }

        public void showRewardDialog(app.reward.AdDialogConfig config, CloseListener listener) {
            // Only the success flag reaches the listener; the message is dropped.
            admanager.AdManager2.getDialogManager().showDialog(config, (success, msg) -> listener.onClose(success));
        }
    }

    public static final class Settings {
        static final Settings INSTANCE = new Settings();

        /** The app's distribution channel, sent with the requests of every ad adapter type. */
        public String getChannelName(int adapterType) {
            // Every adapter type gets the same channel, read from the manifest.
            return app.common.ManifestMeta.getChannel(com.blankj.utilcode.util.Utils.getApp());
        }
    }

    public static final class AppInfo {
        static final AppInfo INSTANCE = new AppInfo();

        public String getVersion() {
            // The version name, not the version code.
            return com.blankj.utilcode.util.AppUtils.getAppVersionName();
        }
    }
}
