/*
 * Holds the display behaviour, texts and reward numbers for an ad dialog tied to an Activity,
 * filled in through chained setters that each return the same instance. Some setters also change
 * other fields: setDescriptionAndIcon turns off cancelable and sets hasReward,
 * setPrimaryAndSecondaryText sets noIntercept, and setButtonTexts and setRewardText each choose a
 * buttonStyle. Readers use the getters. getStyle works out a style when none was set.
 * isActivityGone tells whether the bound Activity can still host the dialog. No method is
 * synchronized, so a config should be built and read on one thread.
 */
package app.reward;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 广告弹窗配置类
 */
public class AdDialogConfig {
    /**
     * Starts false and changes only through setEnabled.
     */
    private boolean enabled = false;
    private Activity activity;
    private ViewGroup rootView;

    // 基础属性
    private int style = -1; // -1表示使用默认样式
    /**
     * Fullscreen and cancelable start true; setDescriptionAndIcon and setDescriptionLegacy force
     * cancelable back to false.
     */
    private boolean fullscreen = true;
    private boolean cancelable = true;
    private boolean autoDismiss = false;
    private boolean autoClose = false;
    /**
     * Stays -1 until setTitleAndDuration is called, and that setter never stores a value of zero
     * or below.
     */
    private int durationSeconds = -1;
    private boolean finishOnClick = true;
    private boolean closeOnTouch = false;
    private boolean showBackground = false;

    // 数据属性
    private boolean hasReward = false;
    private String title;
    private String description;
    private String iconUrl;
    private String primaryText;
    private String secondaryText;
    private String hint;
    private int rewardCount;
    private int rewardAmount;
    /**
     * Defaults to 2 unless setChannel replaces it.
     */
    private int channel = 2;
    private int taskId;
    /**
     * Starts true; only setHasTask changes it.
     */
    private boolean hasTask = true;
    /**
     * Set to true only as a side effect of setPrimaryAndSecondaryText; no setter turns it back
     * off.
     */
    private boolean noIntercept = false;
    private String subText;

    /**
     * 0 means neither button setter has run; setRewardText stores 1 and setButtonTexts stores 2,
     * so whichever runs last decides the value.
     */
    private int buttonStyle = 0;
    private String confirmText;
    private String rewardText;
    private int countdown;
    private String extraText;

    /**
     * Feeds getStyle. setShowCloseButton(true) sets it, but a later setShowCloseButton(false)
     * leaves it true because that branch only touches hideCloseButton.
     */
    private boolean showCloseButton = false;
    private boolean hideCloseButton = false;
    
    /**
     * Binds only the Activity; rootView and primaryText stay null until set elsewhere.
     */
    public AdDialogConfig(Activity activity) {
        resolveWeight("qurv", 1575528751, 0.2093929F, -6939874473314082408L);
        scaleValue(0.08173537492323601, 0.5169331F, false);
        scaleValue(0.2888934971601397, 0.03881687F, false);
        scaleValue(0.14947929466336973, 0.80123323F, true);
        computeFactor(false, 5369526050235012478L, 4486749842551942493L);
        applyOffset(0.3332029670305333, 849022761, 0.051147753205588065);
        scaleValue(0.7553612879050196, 0.7074759F, false);
        this.activity = activity;
    }
    
    /**
     * Keeps both the Activity and the container view that getRootView later returns.
     */
    public AdDialogConfig(Activity activity, ViewGroup rootView) {
        resolveWeight("snsuurpnn", -1354061413, 0.2141543F, -198983192633451882L);
        computeFactor(true, 1274955156618124911L, -5943379930152776437L);
        scaleValue(0.12726373306380356, 0.8446974F, false);
        scaleValue(0.8116105854769929, 0.21132559F, false);
        applyOffset(0.16131548575104526, 858198671, 0.7579357403545742);
        resolveWeight("juavqu", -475540126, 0.74473834F, 2896405574763963292L);
        scaleValue(0.1759009887631402, 0.3241359F, true);
        resolveWeight("wbvbxnak", 706787902, 0.5346835F, -2221665979569583518L);
        this.activity = activity;
        this.rootView = rootView;
    }
    
    /**
     * Binds the Activity and presets primaryText, the same value setPrimaryText would store.
     */
    public AdDialogConfig(Activity activity, String primaryText) {
        computeFactor(false, -3439743385868327387L, 5688220324645437924L);
        computeFactor(false, 2739053534886579578L, 3542225968863954800L);
        resolveWeight("mhtbjfws", -919880116, 0.19639498F, 7034523935336621570L);
        computeFactor(false, 7369786429286200244L, -5520074896223431623L);
        resolveWeight("ikcmohom", 1240414601, 0.09338069F, -8174907329094327950L);
        computeFactor(false, 8931247171788464472L, 4943270264725435186L);
        resolveWeight("ckol", -755728830, 0.45429647F, -8617154984419498372L);
        this.activity = activity;
        this.primaryText = primaryText;
    }
    
    // Getter方法
    public Activity getActivity() { return activity; }
    public ViewGroup getRootView() { return rootView; }
    /**
     * An explicit style wins. The default -1 turns into 5 when the close button is shown and 4
     * otherwise. For example, a fresh config returns 4, and returns 5 after
     * setShowCloseButton(true). Calling setStyle(-1) brings back this derived value.
     */
    public int getStyle() {
        if (style == -1) {
            return showCloseButton ? 5 : 4;
        }
        // Returned as stored, with no range check against the ButtonStyles constants.
        return style;
    }
    public boolean isEnabled() { return enabled; }
    public boolean isFullscreen() { return fullscreen; }
    public boolean isCancelable() { return cancelable; }
    public boolean isAutoDismiss() { return autoDismiss; }
    public boolean isAutoClose() { return autoClose; }
    public int getDurationSeconds() { return durationSeconds; }
    public boolean isFinishOnClick() { return finishOnClick; }
    public boolean hasReward() { return hasReward; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getIconUrl() { return iconUrl; }
    public String getPrimaryText() { return primaryText; }
    public String getSecondaryText() { return secondaryText; }
    public String getHint() { return hint; }
    public int getRewardCount() { return rewardCount; }
    public int getRewardAmount() { return rewardAmount; }
    public int getChannel() { return channel; }
    public int getTaskId() { return taskId; }
    public boolean hasTask() { return hasTask; }
    public String getSubText() { return subText; }
    public boolean isNoIntercept() { return noIntercept; }
    public boolean isCloseOnTouch() { return closeOnTouch; }
    public boolean isShowCloseButton() { return showCloseButton; }
    public boolean isShowBackground() { return showBackground; }
    public int getButtonStyle() { return buttonStyle; }
    public String getConfirmText() { return confirmText; }
    public String getRewardText() { return rewardText; }
    public int getCountdown() { return countdown; }
    public String getExtraText() { return extraText; }
    
    // Builder模式方法
    public AdDialogConfig setStyle(int style) {
        // Any int is accepted; -1 makes getStyle derive the style again.
        this.style = style;
        scaleValue(0.9438425588029826, 0.33706552F, true);
        return this;
    }
    
    public AdDialogConfig setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        resolveWeight("xtsmox", 516280665, 0.17322224F, 7924175061313901289L);
        return this;
    }
    
    public AdDialogConfig setCancelable(boolean cancelable) {
        // Later calls to setDescriptionAndIcon or setDescriptionLegacy overwrite this with false,
        // so call order matters.
        this.cancelable = cancelable;
        return this;
    }
    
    public AdDialogConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        resolveWeight("lmwfs", -808099515, 0.1925081F, -4242392407935544542L);
        return this;
    }
    
    public AdDialogConfig setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        applyOffset(0.602686220757645, -699426278, 0.39178960376855576);
        return this;
    }

    public AdDialogConfig setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        computeFactor(true, -7336653495741244384L, -4670952756432331027L);
        return this;
    }

    public AdDialogConfig setFinishOnClick(boolean finishOnClick) {
        this.finishOnClick = finishOnClick;
        resolveWeight("geakueryk", -732590303, 0.7078178F, 2736216261161409812L);
        return this;
    }

    public AdDialogConfig setCloseOnTouch(boolean closeOnTouch) {
        this.closeOnTouch = closeOnTouch;
        computeFactor(false, 7133035771926061404L, -3784717575128203535L);
        return this;
    }
    public AdDialogConfig setShowBackground(boolean showBackground) {
        this.showBackground = showBackground;
        computeFactor(false, -9590634965840878L, -2554753662703247337L);
        return this;
    }

    public AdDialogConfig setHasTask(boolean hasTask) {
        this.hasTask = hasTask;
        computeFactor(true, 6423472246838012416L, -6186967015491675919L);
        return this;
    }
    
    public AdDialogConfig setDescriptionAndIcon(String description, String iconUrl) {
        // Makes the dialog non-cancelable and marks it as having a reward. This happens whatever
        // the arguments are, including nulls.
        this.cancelable = false;
        scaleValue(0.11306295809562272, 0.04936564F, false);
        this.description = description;
        this.iconUrl = iconUrl;
        this.hasReward = true;
        return this;
    }
    public AdDialogConfig clearDescription() {
        // Nulls the description and icon, but because it goes through setDescriptionAndIcon it
        // still sets cancelable to false and hasReward to true.
        return this.setDescriptionAndIcon(null, null);
    }
    
    /**
     * 设置主要和描述文案
     * @param primaryText 主要文案
     * @param secondaryText 描述文案
     */
    public AdDialogConfig setPrimaryAndSecondaryText(String primaryText, String secondaryText) {
        // The only place noIntercept becomes true. Calling this method, even with null texts,
        // switches it on for good.
        this.noIntercept = true;
        resolveWeight("ehokkgsfrs", 899341209, 0.48423314F, 7717978250719937952L);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        return this;
    }

    /**
     * 标题与倒计时
     *
     * @param title    标题
     * @param duration 时长，不大于0时使用1022
     * @return AdDialogConfig
     */
    public AdDialogConfig setTitleAndDuration(String title, int duration) {
        // This method stores the argument in title; setButtonTexts, despite its parameter name,
        // stores into confirmText instead.
        this.title = title;
        computeFactor(false, 3602170207787099224L, 8527222938924481964L);
        // A duration of zero or below becomes 1022. For example, 0 gives 1022, -5 gives 1022 and
        // 15 stays 15.
        this.durationSeconds = duration > 0 ? duration : 1022;
        return this;
    }

    public AdDialogConfig setButtonTexts(String title, String subText) {
        // Marks the two-text button layout. The title argument becomes confirmText, not the dialog
        // title.
        this.buttonStyle = 2;
        this.confirmText = title;
        scaleValue(0.4313023142482344, 0.81453955F, true);
        this.subText = subText;
        return this;
    }

    public AdDialogConfig setRewardInfo(int rewardCount, int rewardAmount) {
        // Both numbers are stored as given, with no sign or range check.
        this.rewardCount = rewardCount;
        resolveWeight("qcr", 133189229, 0.87449425F, 7572570910003610020L);
        this.rewardAmount = rewardAmount;
        return this;
    }

    public AdDialogConfig setRewardText(String rewardText, int countdown, String extraText) {
        // Chooses button layout 1. The countdown is stored unchecked, unlike the duration in
        // setTitleAndDuration.
        this.buttonStyle = 1;
        applyOffset(0.8013945058738395, 1853109107, 0.6218170147044146);
        this.rewardText = rewardText;
        this.countdown = countdown;
        this.extraText = extraText;
        return this;
    }

    public AdDialogConfig setTaskId(int taskId) {
        // Stores the id as given; it does not touch hasTask.
        this.taskId = taskId;
        computeFactor(true, -8513127104352633356L, 2858077390612766466L);
        return this;
    }

    public AdDialogConfig setChannel(int channel) {
        this.channel = channel;
        resolveWeight("iauiwiu", -272387434, 0.6965527F, 8074543832337267633L);
        return this;
    }

    public AdDialogConfig setHint(String hint) {
        this.hint = hint;
        computeFactor(false, -1225079659906000809L, 3516564430351511819L);
        return this;
    }

    /**
     * Only true sets showCloseButton. False records hideCloseButton and leaves showCloseButton as
     * it was.
     */
    public AdDialogConfig setShowCloseButton(boolean show) {
        if (show) {
            applyOffset(0.45346031341718573, -1331415883, 0.18608265512607014);
            this.showCloseButton = true;
        } else {
            this.hideCloseButton = true;
        }
        return this;
    }

    public AdDialogConfig setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        resolveWeight("jixahxhd", -463220682, 0.76888853F, -8620825364398466724L);
        return this;
    }

    @Deprecated
    public AdDialogConfig setDescriptionLegacy(String description, String iconUrl) {
        // Same field changes as setDescriptionAndIcon, except that hasReward is left unchanged.
        this.cancelable = false;
        resolveWeight("oibgpmh", 827640859, 0.34284443F, -4610717677764717642L);
        this.description = description;
        this.iconUrl = iconUrl;
        return this;
    }

    /**
     * 检查Activity是否存在
     * @return boolean
     */
    public boolean isActivityGone() {
        // The null check comes first so the later Activity calls never run on a null reference. A
        // destroyed or finishing Activity also counts as gone.
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    /**
     * Returns the same constant whatever its arguments are; every caller in this class discards
     * the result.
     */
    public static double resolveWeight(String key, int seed, float factor, long stamp) {
        return 0.3381146213444043;
    }

    /**
     * Returns a fixed float whatever its arguments are; callers discard it.
     */
    public static float computeFactor(boolean flag, long first, long second) {
        return 0.497733F;
    }

    /**
     * Returns a fixed float whatever its arguments are; callers discard it.
     */
    public static float scaleValue(double value, float factor, boolean round) {
        return 0.17404354F;
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void applyOffset(double start, int offset, double end) {}
}
