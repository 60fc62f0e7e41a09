/*
 * Holds a flat, mutable set of feature switches, counts, intervals and ad-slot codes, each read
 * through a getter and written through a matching setter. Fields with an initializer start at that
 * value; the rest start at Java's zero values (false, 0, 0L or null). No setter checks its
 * argument or touches any other field, so zero, negative or null values are stored exactly as
 * given. The constructor and many setters also call the static helpers at the bottom, which read
 * and write no field.
 */
package app.core.model.config;

/**
 * 功能开关与广告配置
 */
public class AppConfig {

    /**
     * Set to false explicitly, the same value an uninitialized boolean would get, so a fresh
     * instance reports the master switch as off until setOnSwitch(true) runs.
     */
    private boolean onSwitch = false;
    // 日历链接
    private String calendarDeeplink;
    // 用户标签锚点
    private String userLabelAnchor;
    // 悬浮入口
    private String floatEntrance;
    // 引导开关
    private boolean isGuide;
    // 上拉次数
    private int pullUpNumber = 10;
    // 上拉间隔
    private int pullUpInterval = 1800;
    // 是否支持日历写入
    private boolean supportWriteCalendar;
    // 电池状态上报间隔
    private int intervalUploadBatteryStatus;
    // 过期时间
    private long expiredAt;
    // 是否有行走通知
    private boolean hasWalkNotice;
    // 资源通知开关
    private boolean resNotice = false;
    /**
     * Has no initializer, so it reads false until its setter runs. It is stored apart from
     * hideInteractionAfterSigning and hideInteractionAfterSigningNew; none of the three setters
     * changes the others.
     */
    private boolean gdtHideInteractionAfterSigning;
    // 新人广告代码位ID
    private String newcomerAdCode;
    // 新人全部广告代码位ID
    private String newcomerAllAdCode;
    //是否是开屏二模式
    private boolean openSplash2;
    // 开屏二展示时长
    private int splash2Time = 30;
    //是否开启模块开屏
    private boolean openModuleSplash = true;
    /**
     * Defaults to 240. No unit is fixed in this class, and setSpeedUpInterval accepts any int,
     * including 0 or a negative value.
     */
    private int speedUpInterval = 240;
    /**
     * Defaults to 3. setMaxPacketTimes stores any int without a lower or upper bound.
     */
    private int maxPacketTimes = 3;
    /**
     * Boolean fields whose names begin with "is" lose the prefix in their accessors. For example,
     * this field is read by isNativeWithdraw() and written by setNativeWithdraw(boolean), and
     * isGuide, isRewardVideo and isSupportAutoSign follow the same pattern.
     */
    private boolean isNativeWithdraw = true;
    private boolean hideInteractionAfterSigning;
    /**
     * Starts true while hideInteractionAfterSigning on the line above starts false, so a fresh
     * instance reports the old and new flags as opposite until either setter runs.
     */
    private boolean hideInteractionAfterSigningNew = true;
    /**
     * This field and the two below have no initializer, so all three read false on a new instance.
     */
    private boolean showInteractionAfterDialogClose;
    private boolean showInteractionAfterSplash;
    private boolean showFloatPacket;
    /**
     * This field and autoShowWithdrawDialog default to true; autoPlayVideoTheNextDay is explicitly
     * false, the same as its zero value.
     */
    private boolean showFullScreenInstead= true;
    private boolean autoShowWithdrawDialog =  true;
    private boolean autoPlayVideoTheNextDay =  false;
    // 碎片包广告位
    private String fragmentPackAdCode="reward";
    // 是否支持自动签到
    private boolean isSupportAutoSign = true;
    // 视频出现间隔
    private String occurrenceOfVideoInterval="10,5";
    // 轮播结束展示广告
    private boolean carouseEndsShowingAd=false;
    // 是否显示领取红包提示
    private boolean isShowReceivePacketTips=true;
    // 领取红包提示间隔
    private int receivePacketTipsInterval=120;
    //是否关闭任务完成显示
    private boolean closeMissionCompleted;
    //是否是激励视频模式
    private boolean isRewardVideo=true;
    //是否开启新人双倍奖励
    private boolean isDoubleNewcomerReward=true;
    //领奖开屏延迟时间
    private int rewardSplashDelayTime=3;
    //是否开启角色
    private boolean isOpenCharacter;

    //tab 点击间隔
    private int tabClickInterval ;

    /**
     * The body assigns no field. Every default comes from the field initializers, which Java runs
     * before this body. Each helper call discards its return value and, as the bodies at the end
     * of the class show, changes no state. Removing or reordering these calls therefore leaves a
     * new instance unchanged.
     */
    public AppConfig() {
        defaultRatio();
        floatPairCode(0.6197095F, 0.64806974F);
        floatPairCode(0.8059078F, 0.31419253F);
        defaultRatio();
        acceptValues(5788110933012169944L, 1736146938);
        floatPairCode(0.36644197F, 0.2204358F);
        tagCode("krvtu", 0.36972058F, true);
        floatPairCode(0.8868085F, 0.27765203F);
        defaultRatio();
        tagCode("hmbspptrrj", 0.18592101F, true);
        defaultRatio();
        defaultRatio();
        floatPairCode(0.115263045F, 0.54511803F);
        defaultRatio();
        defaultRatio();
        floatPairCode(0.09249556F, 0.6147508F);
        tagCode("bcjqe", 0.26384205F, true);
        defaultRatio();
        acceptValues(-8932658359240192212L, -70928676);
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    /**
     * Has no initializer, so this returns 0L until setExpiredAt runs. This class does not fix a
     * unit or epoch for the value.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    /**
     * Defaults to "reward". By contrast, newcomerAdCode and newcomerAllAdCode have no initializer,
     * so their getters return null until set.
     */
    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    /**
     * Has no initializer, so this returns 0 on a fresh instance.
     */
    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }


    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }


    /**
     * Returns the raw string, "10,5" by default. This class never splits or parses it, so the code
     * that reads it must handle a malformed or null value, which the setter accepts.
     */
    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Defaults to 1800. Together with pullUpNumber, which defaults to 10, these are the only two
     * pull-up settings here, and neither is bounded by its setter.
     */
    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    /**
     * Has no initializer, so this returns 0 on a new instance. That differs from the other
     * interval fields, which start at 1800, 120 or 240 (battery upload is also 0).
     */
    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    /**
     * Reads the master switch, which is false by default and changes only through setOnSwitch.
     */
    public boolean isOnSwitch() {
        return onSwitch;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    /**
     * Stores the flag first. The tagCode call that follows returns a value that is dropped, so it
     * has no effect on what the getter later returns.
     */
    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        tagCode("vwak", 0.8454166F, true);
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    /**
     * Stores the reference as given, null included. No deeplink format is checked here.
     */
    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        defaultRatio();
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        acceptValues(-5711980790605530287L, -2094698114);
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        defaultRatio();
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        acceptValues(-3956943324704067265L, -1219510188);
    }

    /**
     * Accepts any long, including zero or a negative value. No comparison with the current time
     * happens in this class.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        acceptValues(-1405850562799279431L, 1345396453);
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        floatPairCode(0.30552995F, 0.9074583F);
    }

    /**
     * Replaces the "reward" default outright. Passing null makes getFragmentPackAdCode return
     * null.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        tagCode("qfbsr", 0.9580712F, false);
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        acceptValues(3021641874400723232L, -1979349837);
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        tagCode("jcsnhopfv", 0.3229885F, true);
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        floatPairCode(0.48747283F, 0.7343788F);
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        defaultRatio();
    }


    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        floatPairCode(0.46219784F, 0.44973058F);
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        acceptValues(-6105881782737100757L, 1082997997);
    }

    /**
     * Overwrites the "10,5" default wholesale. The comma-separated form is not checked, so any
     * string or null is kept.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        floatPairCode(0.698492F, 0.82275385F);
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        floatPairCode(0.13265789F, 0.8150151F);
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        defaultRatio();
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        floatPairCode(0.10639322F, 0.39127648F);
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        acceptValues(-3970317185569013841L, -93555680);
    }

    /**
     * Stores any int. A value of 0 or less is kept as is, because this class has no guard against
     * it.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        floatPairCode(0.38339198F, 0.6129263F);
    }

    /**
     * Replaces the default of 10 with any int, including 0 or a negative number.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        tagCode("ihiayehuo", 0.29165292F, true);
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        defaultRatio();
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        defaultRatio();
    }


    /**
     * Overwrites the default of 3 with no bounds check.
     */
    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        acceptValues(2342544038368327631L, 2034412052);
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        floatPairCode(0.98890847F, 0.40921968F);
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        acceptValues(189341773752492743L, 1358747200);
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        acceptValues(6604383310731431645L, 1896072381);
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        tagCode("fhcytoepr", 0.34502918F, true);
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        tagCode("uvxar", 0.9431641F, false);
    }

    /**
     * Overwrites the default of 30 with no bounds check and no helper call.
     */
    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        floatPairCode(0.4494142F, 0.03618002F);
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        floatPairCode(0.6858653F, 0.9896122F);
    }

    /**
     * Stores the value directly. Until this runs, getTabClickInterval returns 0.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
    }

    // 以下方法忽略参数，固定返回常量
    public static long floatPairCode(float f, float f1) {
        // Every call to the four helpers in this class is a bare statement, so none of their
        // return values is read anywhere here.
        return 6670627311450864583L;
    }

    public static float defaultRatio() {
        return 0.92427737F;
    }

    /**
     * Returns true whatever pair of arguments it receives.
     */
    public static boolean acceptValues(long l, int i) {
        return true;
    }

    /**
     * Returns the same int for every combination of string, float and flag, and reads none of
     * them.
     */
    public static int tagCode(String s, float f, boolean z) {
        return 323159579;
    }
}
