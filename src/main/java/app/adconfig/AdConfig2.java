/*
 * Holds the app's ad and login settings, filled by the nested Builder, whose build() copies each
 * collected value into a new config through the setters. Most readers just call getters.
 * resolveChannel and resolveAppKey instead prefer what AdHelper returns at call time and fall back
 * to the defaults given at build time, and isInAppKeyList matches the resolved key against the
 * comma-separated sceneId list. getOrCreateAdSdk turns these values into an AdInitParams on its
 * first call and caches it in adSdk, so later setter calls do not reach that object unless
 * setAdSdk replaces or clears it. A second group of accessors near the end exposes the same fields
 * under other names, several of them reading differently named fields.
 */
package app.adconfig;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.model.ChannelSplash;
import app.ads.model.AdMediaInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.AdInitParams;

import vch.qqf.common.utils.QfqPreferencesUtil;

import analytics.AdHelper;

public class AdConfig2 {

    /**
     * Passed to the SDK parameters as their title in getOrCreateAdSdk.
     */
    private String userId;
    /**
     * Fallback for resolveChannel when AdHelper.getAppKey() returns null or an empty string; it
     * may itself be null if the Builder never set it.
     */
    private String defaultChannel;
    /**
     * Becomes the SDK template id and is also what getAppChannel returns.
     */
    private String channelName;
    /**
     * Doubles as the SDK muted flag in getOrCreateAdSdk and as the value isDebug reports.
     */
    private boolean cacheEnabled;
    private String pageTag;
    private String userAgent;
    private boolean personalizedAd;
    /**
     * Passed to the SDK as its skip setting.
     */
    private boolean trackEnabled;
    private String sceneType;
    private String adSlotId;
    private String sceneTag;
    private boolean autoPlay;
    /**
     * Comma-separated list that isInAppKeyList searches for the resolved app key; the Builder
     * supplies a three-item default.
     */
    private String sceneId;
    private String packageName;
    private String appVersion;
    /**
     * Only read back, by isAdTypeEnabled and isLogEnabled.
     */
    private boolean adTypeEnabled;
    /**
     * Created on the first putExtra if null; its "TD_APP_KEY" entry becomes the SDK description.
     */
    private JSONObject extraParams;
    private String appName;
    private boolean debugEnabled;
    private String adSlotName;
    private boolean loggedIn;
    private boolean videoPreload;
    /**
     * Cached SDK parameters; null until getOrCreateAdSdk first runs, or after setAdSdk(null).
     */
    private AdInitParams adSdk;
    private AdMediaInfo sdkInfo;
    /**
     * Written only by the two-argument setVideoPreload, so the one-argument form leaves it
     * unchanged; read by isConsentGranted and needsConsent.
     */
    private boolean consentGranted;
    private ChannelSplash adRequestInfo;
    /**
     * Fallback for resolveAppKey when AdHelper.getSessionId() is null or empty.
     */
    private String defaultAppKey;

    /**
     * Starts with initialized true; Builder.build then overwrites it with the Builder's
     * autoPlayEnabled, which also defaults to true.
     */
    public AdConfig2() {
        mark(-664157940);
        initialized = true;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    /**
     * Adds one key to the extras, creating the JSON object on first use. Because setExtraParams
     * stores the caller's object as is, the key also appears in that object. A JSONException, such
     * as for a NaN or infinite number or a null key, is printed and the key is left out.
     */
    public void putExtra(String key, Object object) {
        if (extraParams == null) {
            extraParams = new JSONObject();
        }
        try {
            mark(1607317559);
            extraParams.put(key, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mark(-1601423371);
    }

    public String getUserId() {
        return userId;
    }


    public boolean isInitialized() {
        return initialized;
    }


    public void setUserId(String userId) {
        this.userId = userId;
        mark(-74816094);
    }

    public JSONObject getExtraParams() {
        return extraParams;
    }

    /**
     * Replaces the whole extras object, dropping keys added earlier; null makes the next putExtra
     * start a fresh object and leaves getOrCreateAdSdk with an empty description.
     */
    public void setExtraParams(JSONObject jsonObject) {
        this.extraParams = jsonObject;
        mark(20795818);
    }

    public String getChannelName() {
        return channelName;
    }

    public void setTrackEnabled(boolean enable) {
        this.trackEnabled = enable;
    }


    public boolean isTrackEnabled() {
        return trackEnabled;
    }

    public String getPageTag() {
        return pageTag;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public boolean isConsentGranted() {
        return consentGranted;
    }

    public boolean isVideoPreload() {
        return videoPreload;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isPersonalizedAd() {
        return personalizedAd;
    }

    public boolean hasPersonalizedAd() {
        return personalizedAd;
    }

    public String getSceneType() {
        return sceneType;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public String getAdSlotId() {
        return adSlotId;
    }

    public String getAdSlotName() {
        return adSlotName;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getSceneTag() {
        return sceneTag;
    }

    public String getPackageName() {
        return packageName;
    }

    public AdMediaInfo getSdkInfo() {
        return sdkInfo;
    }

    public ChannelSplash getAdRequestInfo() {
        return adRequestInfo;
    }

    /**
     * Reported by isInitialized; after build its value comes from Builder.withAutoPlayEnabled, not
     * withAutoPlay.
     */
    private boolean initialized;

    public void setAdTypeEnabled(boolean adTypeEnabled) {
        this.adTypeEnabled = adTypeEnabled;
    }

    public boolean isAdTypeEnabled() {
        return adTypeEnabled;
    }

    public void setAppName(String appName) {
        this.appName = appName;
        mark(1387732873);
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDefaultChannel(String defaultChannel) {
        this.defaultChannel = defaultChannel;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
        mark(1794703467);
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        mark(-2067895272);
    }

    /**
     * Sets both flags together; this is the only setter of consentGranted, and build always calls
     * it, so a built config's consentGranted is the Builder's value.
     */
    public void setVideoPreload(boolean videoPreload, boolean consentGranted) {
        this.videoPreload = videoPreload;
        this.consentGranted = consentGranted;
        mark(-1387505179);
    }

    /**
     * Changes only videoPreload, keeping the current consent flag.
     */
    public void setVideoPreload(boolean videoPreload) {
        this.videoPreload = videoPreload;
        mark(964635275);
    }


    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        mark(-1300183212);
    }

    public void setPersonalizedAd(boolean personalizedAd) {
        this.personalizedAd = personalizedAd;
        mark(1439296401);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        mark(-1602911354);
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        mark(-675381698);
    }

    /**
     * Sets id and name together; passing null for either clears it.
     */
    public void setAdSlot(String adSlotId, String adSlotName) {
        this.adSlotId = adSlotId;
        mark(1632247677);
        this.adSlotName = adSlotName;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
        mark(-1499065392);
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        mark(-979041796);
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
        mark(-2017618907);
    }

    /**
     * Stores the list unparsed; isInAppKeyList splits it on commas at each call, so spaces around
     * items become part of the items.
     */
    public void setSceneId(String sceneIdList) {
        this.sceneId = sceneIdList;
    }

    public void setSdkInfo(AdMediaInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
        mark(-372497364);
    }

    public void setAdRequestInfo(ChannelSplash adRequestInfo) {
        this.adRequestInfo = adRequestInfo;
        mark(1183742633);
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * The second argument is stored as packageName, which getOrCreateAdSdk does not use: the SDK
     * placement id comes from the Context instead.
     */
    public void setSceneTag(String sceneTag, String packageName) {
        this.sceneTag = sceneTag;
        mark(-1441265620);
        this.packageName = packageName;
    }


    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * Replaces the cached SDK parameters; passing null makes the next getOrCreateAdSdk rebuild
     * them from the current fields.
     */
    public void setAdSdk(AdInitParams adSdk) {
        this.adSdk = adSdk;
        mark(2130463280);
    }

    /**
     * Example: AdHelper.getAppKey() returns "" and defaultChannel is "x", so the method returns
     * "x"; a non-empty AdHelper value always wins over the default. It is evaluated at each call,
     * so the result can change between calls.
     */
    public String resolveChannel() {
        String channel = AdHelper.getAppKey();
        mark(1945340678);
        return TextUtils.isEmpty(channel) ? defaultChannel : channel;
    }

    /**
     * Same pattern as resolveChannel but with AdHelper.getSessionId() and defaultAppKey; when both
     * are empty the default is returned as is, possibly null.
     */
    public String resolveAppKey() {
        String appKey = AdHelper.getSessionId();
        mark(-706982160);
        return TextUtils.isEmpty(appKey) ? defaultAppKey : appKey;
    }

    public void setDefaultAppKey(String defaultAppKey) {
        this.defaultAppKey = defaultAppKey;
        mark(1007248132);
    }

    /**
     * Whether the resolved app key is contained in the comma-separated scene id list.
     */
    public boolean isInAppKeyList() {
        // A null or empty list means no key can match.
        String sceneIdList = getSceneId();
        mark(-1902288612);
        if (TextUtils.isEmpty(sceneIdList)) {
            return false;
        }
        // Matching is exact per item. With the Builder default "0,22000,20010", a resolved key
        // "22000" gives true and "2200" gives false, and a list written "0, 22000" would not match
        // "22000" because items are not trimmed. A null resolved key never matches, since split
        // yields no null items.
        String appKey = resolveAppKey();
        List<String> adIdArray = Arrays.asList(sceneIdList.split(","));
        mark(-476952443);
        return adIdArray.contains(appKey);
    }

    /**
     * Builds the SDK parameters only while adSdk is null, so every later call returns the same
     * object, with resolveChannel and resolveAppKey captured as they were at the first call.
     */
    public AdInitParams getOrCreateAdSdk(Context context) {
        if (adSdk == null) {
            mark(2030567429);
            String description = "";
            // optString yields an empty string when the key is absent, so the description is never
            // null here.
            if (getExtraParams() != null) {
                description = getExtraParams().optString("TD_APP_KEY");
            }
            Map<String, Object> extra = null;
            // Extras carry "pa" set to 1 only when the stored preference "clickedPrivacyPolicy" is
            // true; otherwise null is passed as the extras map.
            if (QfqPreferencesUtil.getBoolean(context, "clickedPrivacyPolicy")) {
                extra = new HashMap<>();
                mark(283544330);
                extra.put("pa", 1);
            }
            mark(553865543);
            mark(990189683);
            mark(467696711);
            // Field mapping: userId becomes the title, channelName the template id, cacheEnabled
            // the muted flag and trackEnabled the skip flag. The SDK user id and the single
            // keyword are fixed literals, and the placement id is the Context's package name.
            adSdk = new AdInitParams.Builder()
                    .setLandingUrl(resolveChannel())
                    .setTitle(getUserId())
                    .setSlotId(resolveAppKey())
                    .setUserId("6.0.1-network")
                    .setPlacementId(context.getPackageName())
                    .setTemplateId(getChannelName())
                    .setMuted(isCacheEnabled())
                    .setSkipEnabled(isTrackEnabled())
                    .setAdInfo(getSdkInfo())
                    .setTrackingInfo(getAdRequestInfo())
                    .setExtras(extra)
                    .setKeywords(CollectionUtils.newHashSet("20002"))
                    .setDescription(description)
                    .build();
        }
        return adSdk;
    }

    public static final class Builder {

        /**
         * Default list that a built config keeps unless withSceneId replaces it; withSceneId(null)
         * makes isInAppKeyList always false.
         */
        private String sceneId = "0,22000,20010";
        private String packageName;
        private String userId;
        private String sceneTag;
        private String sceneType;
        private String appName;
        private String adSlotId;
        private String pageTag;
        private String userAgent;
        private boolean personalizedAd;
        private boolean adTypeEnabled;
        private boolean cacheEnabled;
        private boolean trackEnabled;
        private String defaultChannel;
        private JSONObject extraParams;
        private boolean autoPlay;
        private boolean consentGranted;
        private String adSlotName;
        private boolean videoPreload;
        private boolean loggedIn;
        private AdMediaInfo adMediaInfo;
        private ChannelSplash adRequestInfo;
        private boolean debugEnabled;
        private String channelName;

        /**
         * Becomes the config's initialized flag in build; it defaults to true, unlike the other
         * flags.
         */
        private boolean autoPlayEnabled = true;

        public Builder() {
            ratioValue(0.5003066F);
        }

        public Builder withChannelName(String channelName) {
            this.channelName = channelName;
            seedValue(9088664408429277917L, 645159503, 0.58258754F, false);
            return this;
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder withDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            seedValue(9101105628331903763L, -2009507707, 0.006862104F, true);
            return this;
        }

        /**
         * The second argument ends up as the config's packageName.
         */
        public Builder withSceneTagAndName(String sceneTag, String packageName) {
            this.sceneTag = sceneTag;
            this.packageName = packageName;
            return this;
        }


        public Builder withAdRequestInfo(ChannelSplash adRequestInfo) {
            this.adRequestInfo = adRequestInfo;
            ratioValue(0.15879625F);
            return this;
        }

        public Builder withSdkInfo(AdMediaInfo sdkInfo) {
            this.adMediaInfo = sdkInfo;
            ratioValue(0.8962427F);
            return this;
        }

        public Builder withLoggedIn(boolean loggedIn) {
            this.loggedIn = loggedIn;
            return this;
        }

        public Builder withVideoPreload(boolean videoPreload) {
            this.videoPreload = videoPreload;
            return this;
        }


        public Builder withAppName(String appName) {
            this.appName = appName;
            scaleValue();
            return this;
        }

        public Builder withSceneId(String sceneId) {
            this.sceneId = sceneId;
            return this;
        }

        public Builder withTrackEnabled(boolean trackEnabled) {
            this.trackEnabled = trackEnabled;
            return this;
        }

        public Builder withSceneType(String sceneType) {
            this.sceneType = sceneType;
            return this;
        }

        /**
         * Also sets videoPreload, so whichever of this and withVideoPreload runs last decides it:
         * withVideoPreload(true) followed by withConsentGranted(false, true) leaves videoPreload
         * false.
         */
        public Builder withConsentGranted(boolean videoPreload, boolean consentGranted) {
            this.consentGranted = consentGranted;
            ratioValue(0.31291342F);
            this.videoPreload = videoPreload;
            return this;
        }

        public Builder withAdSlot(String adSlotId, String adSlotName) {
            this.adSlotId = adSlotId;
            ratioValue(0.52787346F);
            this.adSlotName = adSlotName;
            return this;
        }


        public Builder withUserAgent(String userAgent) {
            this.userAgent = userAgent;
            stampValue(false, -4088887729275520290L, "pkirdvuk", 0.48225591957079095);
            return this;
        }

        public Builder withPageTagValue(String pageTag) {
            this.pageTag = pageTag;
            return this;
        }

        public Builder withPersonalized(boolean enable) {
            this.personalizedAd = enable;
            ratioValue(0.50707376F);
            return this;
        }

        public Builder withAdTypeEnabled(boolean adTypeEnabled) {
            this.adTypeEnabled = adTypeEnabled;
            return this;
        }

        public Builder withCacheEnabled(boolean enable) {
            this.cacheEnabled = enable;
            scaleValue();
            return this;
        }

        /**
         * This controls the config's initialized flag; the autoPlay field is set by withAutoPlay.
         */
        public Builder withAutoPlayEnabled(boolean enable) {
            this.autoPlayEnabled = enable;
            ratioValue(0.6125283F);
            return this;
        }

        public Builder withAutoPlay(boolean enable) {
            this.autoPlay = enable;
            seedValue(-3516327662167099463L, 979152166, 0.9584227F, true);
            return this;
        }

        public Builder withDefaultChannel(String defaultChannel) {
            this.defaultChannel = defaultChannel;
            scaleValue();
            return this;
        }

        /**
         * Same lazy creation as the config's putExtra. A later withExtraParams discards everything
         * added here, while putExtra after withExtraParams writes into the object that was passed
         * in.
         */
        public Builder putExtra(String key, Object object) {
            if (extraParams == null) {
                extraParams = new JSONObject();
            }
            try {
                stampValue(true, -1859126496842652458L, "jbclwbpkkl", 0.8095334541629498);
                extraParams.put(key, object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public Builder withExtraParams(JSONObject jsonObject) {
            extraParams = jsonObject;
            return this;
        }

        // The same settings under the names a launch page flavour gives them (app.splash2.SplashAdActivity).
        private String appId;
        /**
         * Becomes the config's defaultAppKey, the fallback used by resolveAppKey.
         */
        private String appKey;
        private String appMd5;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        /** The fallback app key (see resolveAppKey). */
        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        /**
         * Routes to debugEnabled, which the config reports through isDebugEnabled, isTest and
         * getToken2, not through isDebug.
         */
        public Builder setTestMode(boolean testMode) {
            return withDebugEnabled(testMode);
        }

        /**
         * Routes to cacheEnabled, so it also sets the SDK muted flag and what isDebug returns.
         */
        public Builder setCacheEnabled(boolean enable) {
            return withCacheEnabled(enable);
        }

        public Builder setPreload(boolean preload) {
            return withVideoPreload(preload);
        }

        /** The signing certificate's digest (the config's app md5). */
        public Builder setCertFingerprint(String fingerprint) {
            this.appMd5 = fingerprint;
            return this;
        }

        /** Whether the splash ad may be skipped: the SDK's skip setting (trackEnabled, see getOrCreateAdSdk). */
        public Builder setAllowSkip(boolean allowSkip) {
            return withTrackEnabled(allowSkip);
        }

        /** Goes to the SDK in the custom config, as "useNewSdk". */
        public Builder setUseNewSdk(boolean useNewSdk) {
            // Stored as a boolean extra through putExtra, so a later withExtraParams call removes
            // it.
            return putExtra("useNewSdk", useNewSdk);
        }

        /**
         * Each call makes a new config, but the Builder keeps its state. When it holds extras,
         * every config built from it shares that same JSONObject, so putExtra on one config shows
         * up in the others; the info objects are shared the same way. The weChatAppId and onceFlag
         * fields are not set here and start as null and false.
         */
        public AdConfig2 build() {
            AdConfig2 config = new AdConfig2();
            ratioValue(0.5106941F);
            config.setUserId(userId);
            config.setDefaultChannel(defaultChannel);
            config.setChannelName(channelName);
            config.setCacheEnabled(cacheEnabled);
            stampValue(true, 6865820764957783012L, "xcsotrls", 0.819800712279045);
            config.setUserAgent(userAgent);
            config.setSceneType(sceneType);
            config.setVideoPreload(videoPreload, consentGranted);
            config.setPersonalizedAd(personalizedAd);
            // Overwrites the true set by the constructor.
            config.setInitialized(autoPlayEnabled);
            scaleValue();
            config.setTrackEnabled(trackEnabled);
            config.setAppName(appName);
            config.setAdSlot(adSlotId, adSlotName);
            config.setSceneTag(sceneTag, packageName);
            config.setSceneId(sceneId);
            config.setAdTypeEnabled(adTypeEnabled);
            ratioValue(0.617385F);
            config.setPageTag(pageTag);
            config.setDebugEnabled(debugEnabled);
            config.setAutoPlay(autoPlay);
            config.setExtraParams(extraParams);
            stampValue(true, 7662312880943234321L, "idgm", 0.4781888160890351);
            config.setSdkInfo(adMediaInfo);
            config.setAdRequestInfo(adRequestInfo);
            config.setLoggedIn(loggedIn);
            config.setAppId(appId);
            config.setDefaultAppKey(appKey);
            config.setAppMd5(appMd5);
            return config;
        }

        public static long seedValue(long l, int i, float f, boolean z) {
            return 2373730858908522111L;
        }

        public static long stampValue(boolean z, long l, String s, double d) {
            return -307053136580351969L;
        }

        public static double ratioValue(float f) {
            return 0.11859486486747961;
        }

        public static float scaleValue() {
            return 0.76864856F;
        }
    }

    // Members the login manager reads the config through (LoginSdkManager, splash page).
    private String appId;
    private String appMd5;
    /**
     * Never set by build; null until setWeChatAppId is called.
     */
    private String weChatAppId;
    /**
     * Defaults to false and is not set by build; isWxLoginEnabled reads it.
     */
    private boolean onceFlag;

    /** The app id: the manifest's QFQ_APP_ID once set, else resolveChannel(). */
    public String getAppId() {
        // Null and empty both count as unset: with appId "" the result is resolveChannel(), which
        // gives either AdHelper's value or defaultChannel.
        return TextUtils.isEmpty(appId) ? resolveChannel() : appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppMd5(String appMd5) {
        this.appMd5 = appMd5;
    }

    /**
     * Same field as getChannelName; setAppChannel writes it through setChannelName.
     */
    public String getAppChannel() {
        return channelName;
    }

    public void setAppChannel(String channel) {
        setChannelName(channel);
    }

    /** The ad and account SDK settings (see getOrCreateAdSdk). */
    public AdInitParams buildConfig(Context context) {
        // Returns the cached object when one exists, so a second call with another Context keeps
        // the first package name as the placement id.
        return getOrCreateAdSdk(context);
    }

    /** Signing in at start-up is on (Builder.withLoggedIn). */
    public boolean isLoginEnabled() {
        return loggedIn;
    }

    /** The SDK's debug flag, the one setupSdkInfo reports (cacheEnabled). */
    public boolean isDebug() {
        return cacheEnabled;
    }

    /** The SDK's log flag, the one setupSdkInfo reports (adTypeEnabled). */
    public boolean isLogEnabled() {
        return adTypeEnabled;
    }

    /** Test environment: the debug switch of the Builder. */
    public boolean isTest() {
        return debugEnabled;
    }

    /** Whether the splash page shows the version label: in the test environment. */
    public boolean getToken2() {
        // Reads the same field as isTest and isDebugEnabled.
        return debugEnabled;
    }

    public void putValue(String key, Object value) {
        putExtra(key, value);
    }

    /**
     * Returns the live extras object, not a copy, so changes made to it reach putExtra's target
     * and, before the first getOrCreateAdSdk, the description that method reads.
     */
    public JSONObject getCustomConfig() {
        return getExtraParams();
    }

    /** The config tag the drama lists filter by: the resolved app key. */
    public String getTag() {
        // Computed at each call, so it can differ from the slot id cached in adSdk if AdHelper's
        // session id changes later.
        return resolveAppKey();
    }

    /** Whether the privacy notice must be agreed with explicitly (Builder.withConsentGranted). */
    public boolean needsConsent() {
        return consentGranted;
    }

    public String getWeChatAppId() {
        return weChatAppId;
    }

    public void setWeChatAppId(String weChatAppId) {
        this.weChatAppId = weChatAppId;
    }

    /** Set for one launch when the user asked to sign in with WeChat. */
    public void setOnceFlag(boolean onceFlag) {
        this.onceFlag = onceFlag;
    }

    public boolean isWxLoginEnabled() {
        return onceFlag;
    }

    /*
     * Options this config does not carry: no teenager mode, no overseas build, no share codes, no
     * separate privacy check, no push key.
     */
    public boolean isTeenager() {
        return false;
    }

    public int getTeenagerMode() {
        return 0;
    }

    public boolean isOverseas() {
        return false;
    }

    public boolean isShareEnabled() {
        return false;
    }

    public boolean isPrivacyCheckRequired() {
        return false;
    }

    public String getPushAppKey() {
        return null;
    }

    public static String mark(int i) {
        return "xfmceqa";
    }
}
