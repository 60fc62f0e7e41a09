/*
 * Holds app configuration as a mutable bean: top-level strings, an int array, an extra-data map,
 * and nested objects for bottom-navigation lists, download guidance and risk thresholds. Every
 * value is written and read through a getter/setter pair. Nothing is validated, copied or derived,
 * so a getter returns exactly the reference last stored, or null, zero or false before any set.
 * Many setters call a static check helper after assigning, but those helpers ignore their
 * arguments, touch no fields and return fixed values that the setters drop, so the assignment is
 * each setter's only effect. GuideInfo, BottomNavigationList and Download are inner classes bound
 * to an AppConfig instance, while RiskIndicator is static.
 */
package app.ads.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Serializable is declared on AppConfig and on its nested config types.
 */
public class AppConfig implements Serializable {



    /**
     * Inner (non-static) class, so an instance can only be created through an enclosing AppConfig
     * and keeps a hidden reference to it. Serializing a GuideInfo on its own therefore also
     * serializes that AppConfig.
     */
    public class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        /**
         * Reads no state and always returns false. setUrl ignores the result, so the stored URL is
         * never checked.
         */
        public static boolean checkUrl(){
            return false;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName){
            this.packageName = packageName;
        }

        public void setUrl(String url){
            this.url = url;
            checkUrl();
        }
    }

    /**
     * Inner class tied to an AppConfig instance. Neither default index is compared with the size
     * of list, so a caller reading an entry by index must check bounds itself.
     */
    public class BottomNavigationList implements Serializable {
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Entries are untyped maps with Object values, so readers must cast each value they take
         * out.
         */
        private List<Map<String,Object>> list;
        private List<String> channel;

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<String> getChannel() {
            return channel;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        /**
         * Always returns false. All four setters of this class call it after assigning and discard
         * the result, so stored values are kept as given.
         */
        public static boolean checkList(){
            return false;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            checkList();
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            checkList();
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            checkList();
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            checkList();
        }
    }
    /**
     * Inner class grouping a switch, three int settings and a GuideInfo list. No units or ranges
     * are enforced here, and each int reads 0 until its setter runs.
     */
    public class Download implements Serializable {
        private boolean onoff;
        private int ejectCount;
        private int interval;
        private int autoTime;
        /**
         * Each GuideInfo element is itself an inner instance holding its own AppConfig reference.
         */
        private List<GuideInfo> list;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        /**
         * Returns a fixed int with no arguments or state. setInterval below resolves to this
         * method rather than AppConfig.checkInterval, because the nested declaration shadows the
         * outer one.
         */
        public static int checkInterval(){
            return -300619773;
        }

        public static double checkFlags(){
            return 0.9726360699134445;
        }

        public static double checkRatio(long start, int count, long end){
            return 0.8831588685096589;
        }

        /**
         * Empty body. Calling it with any arguments changes nothing.
         */
        public static void checkState(double ratio, float min, float max, int count){
        }

        public void setAutoTime(int autoTime){
            this.autoTime = autoTime;
            // checkAutoTime ignores all four arguments and returns a constant that is dropped
            // here, so editing these literals has no effect.
            checkAutoTime(287172043, 7772186701230857967L, 0.35066379652632906, -8116605782922698794L);
        }

        public void setEjectCount(int ejectCount){
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval){
            this.interval = interval;
            checkInterval();
        }

        public void setList(List<GuideInfo> list){
            this.list = list;
        }

        public void setOnoff(boolean onoff){
            this.onoff = onoff;
        }

        public static float checkAutoTime(int autoTime, long start, double ratio, long end){
            return 0.09611702F;
        }
    }

    /**
     * Static nested class, so it can be created and serialized without an AppConfig. Its fields
     * are all primitives, so a serialized copy carries only these values.
     */
    public static class RiskIndicator implements Serializable {
        private int ctr;
        private int ecpm;
        private int limit;
        private int ecpmCount;
        private int feedLimit;
        private int displayCount;
        private int ctrDisplayCount;
        private int multiAdCount;
        private int ecpmDuration;
        private int multiClickCount;
        private int splashLimit;
        private int clickManyTimesInterval;
        private boolean showExitNow;
        private boolean enablePhoneCheck;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        /**
         * Ignores count, ratio and tag and returns a fixed int. Setters that call it drop the
         * result.
         */
        public static int checkCount(int count, float ratio, String tag){
            return -879113647;
        }

        /**
         * Ignores every argument and always returns false, so the flag and bounds passed by the
         * setters never affect the stored field.
         */
        public static boolean checkLimit(long limit, boolean invalid, float min, double max){
            return false;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval){
            this.clickManyTimesInterval = clickManyTimesInterval;
            checkLimit(6849345956086931652L, true, 0.68550175F, 0.7971015003973947);
        }

        public void setCtr(int ctr){
            this.ctr = ctr;
        }

        public void setCtrDisplayCount(int ctrDisplayCount){
            this.ctrDisplayCount = ctrDisplayCount;
            // The number, ratio and string given here are ignored by checkCount. Only the
            // assignment above matters.
            checkCount(2020500970, 0.49659818F, "dassykjoap");
        }

        public void setDisplayCount(int displayCount){
            this.displayCount = displayCount;

            checkLimit(1017952607627400872L, true, 0.68879306F, 0.43914512224718116);
        }

        public void setEcpm(int ecpm){
            this.ecpm = ecpm;

            checkCount(-476295642, 0.63913524F, "dfr");
        }

        public void setEcpmCount(int ecpmCount){
            this.ecpmCount = ecpmCount;

            checkCount(-1125359814, 0.3990298F, "cdeacgloei");
        }

        public void setEcpmDuration(int ecpmDuration){
            this.ecpmDuration = ecpmDuration;

            checkLimit(8457911418811442951L, false, 0.56856537F, 0.24932300003068386);
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck){
            this.enablePhoneCheck = enablePhoneCheck;
            checkCount(-1427238517, 0.8509678F, "mye");
        }

        public void setFeedLimit(int feedLimit){
            this.feedLimit = feedLimit;
            checkLimit(3113607880791194133L, false, 0.5117015F, 0.6977919638059629);
        }

        public void setLimit(int limit){
            this.limit = limit;
            checkLimit(8039928139795841559L, false, 0.18642026F, 0.14132303092861898);
        }

        public void setMultiAdCount(int multiAdCount){
            this.multiAdCount = multiAdCount;
            checkLimit(6738888128445796318L, true, 0.5227525F, 0.6949161672527387);
        }

        public void setMultiClickCount(int multiClickCount){
            this.multiClickCount = multiClickCount;
        }

        public void setShowExitNow(boolean showExitNow){
            this.showExitNow = showExitNow;
        }

        public void setSplashLimit(int splashLimit){
            this.splashLimit = splashLimit;
            checkCount(713513652, 0.52041614F, "chk");
        }
    }

    /**
     * The verify list below has the same type but is a separate reference, so setting one does not
     * change the other.
     */
    private BottomNavigationList bottomNavigationList;
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * Values are untyped Objects; the getter returns this same map, so changes a caller makes to
     * it show up in the config.
     */
    private Map<String,Object> extData;
    private RiskIndicator riskIndicator;
    private Download download;
    private String umengAppkey;
    private String aci;
    private String brp;
    /**
     * Flags such as this one are kept as Strings, and nothing here parses them, so callers decide
     * what text counts as on or off.
     */
    private String requirePrivacyAgreement; //是否弹隐私协议
    private String umengMessageSecret; //友盟消息推送密钥
    private String trackMInit; //是否开启TrackM
    private String xiQuAppID;
    private String weChatAppID; //微信开平AppID
    /**
     * Stored and returned by reference, so writing into the array from outside changes this
     * config. It is null until set, and its length is not checked.
     */
    private int[] liveStateInterval;
    private String rewardVideoTips; //激励弹窗描述
    private String showRewardVideoTips; //是否展示激励弹窗描述
    private String mg;
    /**
     * Each element is an inner BottomNavigationList instance, and the list itself is shared with
     * the caller rather than copied.
     */
    private List<BottomNavigationList> channelNavigationList;

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload(){
        return download;
    }

    public Map<String, Object> getExtData() {
        return extData;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci){
        this.aci = aci;

        // checkInt ignores its arguments and its result is discarded, so only the assignment above
        // has an effect.
        checkInt(-1218852939, 0.5455500158472425, "njjqnoqjo");

    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList){
        this.bottomNavigationList = bottomNavigationList;

        checkInt(1450344037, 0.007656584352516371, "ffyccdetr");

    }

    public void setBrp(String brp){
        this.brp = brp;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList){
        this.channelNavigationList = channelNavigationList;

        // checkFloat returns a constant regardless of input, and the value is dropped.
        checkFloat(0.22854877F);
    }

    public void setDownload(Download download){
        this.download = download;

        checkFloat(0.84671175F);
    }

    public void setExtData(Map<String, Object> extData){
        this.extData = extData;

        checkFlags(false, false, 0.6436743F, 0.7503331F);
    }

    public void setLiveStateInterval(int[] liveStateInterval){
        this.liveStateInterval = liveStateInterval;
        // Resolves to the empty static AppConfig.checkInterval, not the Download version, so
        // nothing runs after the assignment.
        checkInterval();
    }

    public void setMg(String mg){
        this.mg = mg;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement){
        this.requirePrivacyAgreement = requirePrivacyAgreement;

        checkFloat(0.21702152F);
    }

    public void setRewardVideoTips(String rewardVideoTips){
        this.rewardVideoTips = rewardVideoTips;

        checkFloat(0.96592015F);

    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;

        // checkFlags ignores both booleans and both floats and returns a fixed float that is
        // discarded here.
        checkFlags(false, true, 0.87453276F, 0.935161F);
    }

    public void setShowRewardVideoTips(String showRewardVideoTips){
        this.showRewardVideoTips = showRewardVideoTips;

        checkFloat(0.89650977F);
    }

    public void setTrackMInit(String trackMInit){
        this.trackMInit = trackMInit;
    }

    public void setUmengAppkey(String umengAppkey){
        this.umengAppkey = umengAppkey;

        checkFlags(false, true, 0.9952856F, 0.50277317F);

    }

    public void setUmengMessageSecret(String umengMessageSecret){
        this.umengMessageSecret = umengMessageSecret;

        checkInt(-1404454912, 0.6742834470975977, "avo");

    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList){
        this.verifyBottomNavigationList = verifyBottomNavigationList;

        checkInt(916912510, 0.7818633113134491, "xnplo");

    }

    public void setWeChatAppID(String weChatAppID){
        this.weChatAppID = weChatAppID;
    }

    public void setXiQuAppID(String xiQuAppID){
        this.xiQuAppID = xiQuAppID;
    }

    /**
     * Shared by several top-level setters. It always returns the same constant.
     */
    public static float checkFlags(boolean first, boolean second, float value, float ratio){
        return 0.25667632F;
    }

    public static int checkFloat(float value){
        return 327724775;
    }

    /**
     * Empty body. setLiveStateInterval is its only caller shown here.
     */
    public static void checkInterval(){

    }

    /**
     * Returns a fixed int no matter what weight, ratio or value is passed.
     */
    public static int checkInt(int weight, double ratio, String value){
        return 860961976;
    }
}
