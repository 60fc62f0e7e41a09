package service;

import app.common.ServerConfig;

/** The app server's address as this package's callers ask for it: all from {@link ServerConfig}. */
public class Services {
    /**
     * The same object ServerConfig.getInstance() returns; nothing is wrapped or cached here.
     */
    public static ServerConfig getClient() {
        return ServerConfig.getInstance();
    }

    /** The reward video rules of the account. */
    public static RewardConfig getConfig() {
        return RewardConfig.INSTANCE;
    }

    /** The feed ads of the reward dialogs. */
    public static adsdk.AdManager2 getFeedManager() {
        return adsdk.AdManager2.getInstance();
    }

    /**
     * Holds no values: each getter asks admanager.AdManager2 again, so results follow its latest
     * reward info.
     */
    public static final class RewardConfig {
        static final RewardConfig INSTANCE = new RewardConfig();

        /** Reward videos a day. */
        public int getDailyCount() {
            return admanager.AdManager2.getRewardInfo().getRewardCount();
        }

        /** The reward of one video. */
        public int getRatio() {
            return admanager.AdManager2.getRewardInfo().getRewardValue();
        }
    }
}
