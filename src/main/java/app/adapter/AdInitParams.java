/*
 * Holds the settings the ad SDK starts with. The fields are filled only through Builder and read
 * through getters. Each setter writes one field and returns the builder so calls can be chained,
 * and build returns the instance those setters filled.
 */
package app.adapter;

import java.util.Map;
import java.util.Set;

import app.ads.model.AdMediaInfo;
import app.ads.model.ChannelSplash;

/**
 * The settings the ad and account SDK starts with, built by {@code AdConfig2.getOrCreateAdSdk}.
 * The builder's setter names are the SDK's; the values AdConfig2 hands to them are the app id,
 * app name, app key, SDK version, package, channel, debug and log flags, media/splash ids, extras,
 * keywords and the raw custom config (TD app key).
 */
public class AdInitParams {

    private String appId;
    private String appName;
    private String appKey;
    private String sdkVersion;
    private String packageName;
    private String channel;
    /**
     * The debug and log flags stay false unless setMuted or setSkipEnabled is called.
     */
    private boolean debug;
    private boolean logEnabled;
    private AdMediaInfo mediaInfo;
    private ChannelSplash channelSplash;
    /**
     * The extras map and keyword set keep the caller's objects, so later changes the caller makes
     * to them show through here.
     */
    private Map<String, Object> extras;
    private Set<String> keywords;
    private String rawConfig;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isDebug() {
        return debug;
    }

    public AdMediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public ChannelSplash getChannelSplash() {
        return channelSplash;
    }

    public String getRawConfig() {
        return rawConfig;
    }

    public static class Builder {
        /**
         * The builder fills this single instance, so build returns the same object each time, and
         * setters called after build still change it.
         */
        private final AdInitParams params = new AdInitParams();

        /**
         * The parameter name, not the method name, shows which field a setter writes; this one
         * fills the app id.
         */
        public Builder setLandingUrl(String appId) {
            params.appId = appId;
            return this;
        }

        public Builder setTitle(String appName) {
            params.appName = appName;
            return this;
        }

        /**
         * This fills the app key.
         */
        public Builder setSlotId(String appKey) {
            params.appKey = appKey;
            return this;
        }

        /**
         * This fills the SDK version string.
         */
        public Builder setUserId(String sdkVersion) {
            params.sdkVersion = sdkVersion;
            return this;
        }

        /**
         * This fills the package name.
         */
        public Builder setPlacementId(String packageName) {
            params.packageName = packageName;
            return this;
        }

        /**
         * This fills the channel.
         */
        public Builder setTemplateId(String channel) {
            params.channel = channel;
            return this;
        }

        /**
         * This fills the debug flag and nothing else.
         */
        public Builder setMuted(boolean debug) {
            params.debug = debug;
            return this;
        }

        /**
         * This fills the log switch.
         */
        public Builder setSkipEnabled(boolean logEnabled) {
            params.logEnabled = logEnabled;
            return this;
        }

        public Builder setAdInfo(AdMediaInfo mediaInfo) {
            params.mediaInfo = mediaInfo;
            return this;
        }

        /**
         * The channel splash settings go into channelSplash.
         */
        public Builder setTrackingInfo(ChannelSplash channelSplash) {
            params.channelSplash = channelSplash;
            return this;
        }

        public Builder setExtras(Map<String, Object> extras) {
            params.extras = extras;
            return this;
        }

        public Builder setKeywords(Set<String> keywords) {
            params.keywords = keywords;
            return this;
        }

        /**
         * The raw custom config text is stored unparsed and is read back through getRawConfig.
         */
        public Builder setDescription(String rawConfig) {
            params.rawConfig = rawConfig;
            return this;
        }

        public AdInitParams build() {
            return params;
        }
    }
}
