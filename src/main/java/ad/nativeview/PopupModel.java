/*
 * Holds a popup's settings and turns them into a JSON string through toString. Apart from four
 * getters, toString is the only place the fields are read. Callers chain setters, each returning
 * this, and then call toString. The type field picks the keys: 0 and 1 write the reward fields, 1
 * also adds a bottom button, and any other type writes only the text1 to text3 lines. The doubling
 * and close blocks are considered for every type. Several alias setters forward to base setters,
 * so both names write the same field.
 */
package ad.nativeview;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class PopupModel {
    private String title;
    private String desc;
    private String channel;
    private String adCode;
    /**
     * Written as 1 or 0 under noCache.
     */
    private boolean noCache;

    /**
     * 需要视频
     */
    private boolean video;
    /**
     * Values 0 and 1 select the reward layout, and 1 adds the bottom button; any other value
     * selects the text-line layout and also writes able into the doubling block.
     */
    private int type;

    /**
     * Countdown for the close block, which stays 3 unless setTime changes it.
     */
    private int time = 3;

    private String text1;
    private String text2;
    private String text3;

    private String coinDesc;
    /**
     * Stored as a string by both setRewardCount overloads; null or empty makes hasReward 0 in
     * toString.
     */
    private String rewardCount;
    /**
     * Null or empty falls back to the default unit text when written.
     */
    private String rewardUnit;
    private boolean rewardFlag;
    private String iconUrl;

    /**
     * 次数
     */
    private int multipleCount;
    private String taskId;
    private String actionId;
    /**
     * Written only in the reward layout (type 0 or 1).
     */
    private int adType;

    private String noIntercept;
    /**
     * Null or empty is written as inherit in the close block.
     */
    private String closeData;

    /**
     * Written as 1 or 0 in the close block; setCloseable writes the same field.
     */
    private boolean visible;
    /**
     * 展示在顶部
     */
    private boolean topCloseButton;


    private String rewardStatusText;
    private String closeText2;
    /**
     * Defaults to 3; it also decides hasTimer in the bottom button block.
     */
    private int bottomButtonTime = 3;
    private String bottomButtonText;
    private String bottomButtonData;
    /**
     * The bottom button block is written only when this is true and type is 1.
     */
    private boolean bottomButtonEnabled;

    private String topButtonText;
    /**
     * Defaults to click-double and is written as is, with no fallback, into the doubling block.
     */
    private String topButtonData = "click-double";
    private String extraButtonText;
    private String extraButtonData;
    /**
     * Written only when type is neither 0 nor 1, and only inside the doubling block.
     */
    private int able;

    /**
     * Written as 1 or 0 under autoClose.
     */
    private boolean autoClose;
    /**
     * Written as 1 or 0 under cancelable.
     */
    private boolean cancelable;

    @Override
    public String toString() {
        // A new JSONObject is built on each call. Fields left null are dropped from the output,
        // because JSONObject.put with a null value removes the key instead of storing JSON null.
        JSONObject obj = new JSONObject();
        // If any put throws, the catch logs the message and returns the keys added so far.
        try {

            // Only null falls back to the default heading; an empty title is written as is, unlike
            // the TextUtils.isEmpty checks used for other fields.
            obj.put("title", title == null ? "恭喜获得" : title);

            obj.put("adCode", adCode);
            obj.put("noCache", noCache ? 1 : 0);

            // Types 0 and 1 share the reward fields; type 1 also gets the bottom button block
            // further down.
            if (type == 0 || type == 1) {
                // Follows rewardCount: null or empty gives 0, and any other string gives 1,
                // including the "0" stored by setRewardCount(0).
                obj.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);

                obj.put("desc", desc);
                obj.put("rewardCount", rewardCount);
                obj.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);

                obj.put("noIntercept", noIntercept);
                obj.put("channel", channel);
                obj.put("taskId", taskId);
                obj.put("actionId", actionId);
                obj.put("adType", adType);

                obj.put("coinDesc", coinDesc);
                obj.put("iconUrl", iconUrl);

                // Added when either the text or the data is set; with only the text set, the null
                // data key is dropped from the block.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject eButton = new JSONObject();
                    eButton.put("text", extraButtonText);
                    eButton.put("data", extraButtonData);
                    obj.put("extraButton", eButton);
                }

                if (type == 1) {
                    if (bottomButtonEnabled) {
                        JSONObject bottomButton = new JSONObject();
                        bottomButton.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                        // Example: a time of 3 writes hasTimer 1 and time 3; a time of 0 or a
                        // negative time writes hasTimer 0 and still writes the time.
                        bottomButton.put("hasTimer", bottomButtonTime > 0 ? 1 : 0);
                        bottomButton.put("time", bottomButtonTime);
                        // Null or empty data falls back to inherit, as it does for the close
                        // block.
                        bottomButton.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                        obj.put("bottomButtonInfo", bottomButton);
                    }
                }
            } else {
                // Other types write up to three text lines, skipping any line that is null or
                // empty.
                if (!TextUtils.isEmpty(text1)) {
                    obj.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    obj.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    obj.put("text3", text3);
                }
            }
            //翻倍逻辑
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                // Built only when topButtonText is non-empty or multipleCount is positive; with
                // neither, no topButtonInfo key appears.
                JSONObject mulInfo = new JSONObject();
                // Written as multipleCount plus one: setMultipleCount(1) yields 2, and a block
                // shown only because of its text yields 1.
                mulInfo.put("multipleCount", multipleCount + 1);
                mulInfo.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                mulInfo.put("data", topButtonData);
                // Same type split as above: able is added only outside the reward layout.
                if (type != 0 && type != 1) {
                    mulInfo.put("able", able);
                }
                // The video flag is read only here, so it has no effect when the doubling block is
                // skipped.
                mulInfo.put("isVideo", video ? 1 : 0);
                obj.put("topButtonInfo", mulInfo);
            }
            //关闭按钮
            JSONObject closeInfo = new JSONObject();
            // The close block is built for every type; only its key name varies.
            closeInfo.put("visible", visible ? 1 : 0);
            closeInfo.put("time", time);

            closeInfo.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
            // Null or empty status text falls back to the default "reward arriving" text, and
            // text2 below works the same way.
            closeInfo.put("text", TextUtils.isEmpty(rewardStatusText) ? "奖励到账中" : rewardStatusText);
            closeInfo.put("text2", TextUtils.isEmpty(closeText2) ? "收下奖励" : closeText2);
            // The block goes under topCloseButton or closeButton, never both.
            obj.put(topCloseButton ? "topCloseButton" : "closeButton", closeInfo);
            obj.put("autoClose", autoClose ? 1 : 0);
            obj.put("cancelable", cancelable ? 1 : 0);

        } catch (Exception e) {
            Log.e("iws", e.getMessage());
            return obj.toString();
        }
        return obj.toString();
    }


    public String getTopButtonData() {
        return topButtonData;
    }

    public PopupModel setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public PopupModel setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public PopupModel setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public PopupModel setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    /**
     * Returns the layout selector described at the type field.
     */
    public int getType() {
        return type;
    }

    public PopupModel setType(int type) {
        this.type = type;
        return this;
    }

    public PopupModel setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    /**
     * Only matters when the doubling block is written; see isVideo in toString.
     */
    public PopupModel setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public PopupModel setCloseText2(String closeText2) {
        this.closeText2 = closeText2;
        return this;
    }

    public PopupModel setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PopupModel setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public PopupModel setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }

    public PopupModel setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public PopupModel setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public PopupModel setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        return this;
    }

    public PopupModel setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public PopupModel setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    public PopupModel setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public PopupModel setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;
        return this;
    }

    public PopupModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public PopupModel setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public PopupModel setCloseData(String closeData) {
        this.closeData = closeData;
        return this;
    }

    public PopupModel setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    /**
     * Replaces the click-double default; passing null removes the data key from the doubling
     * block.
     */
    public PopupModel setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        return this;
    }

    public PopupModel setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public PopupModel setAble(int able) {
        this.able = able;
        return this;
    }

    public PopupModel setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public PopupModel setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    /**
     * Positive values give hasTimer 1; zero or negative values give 0.
     */
    public PopupModel setBottomButtonTime(int bottomButtonTime) {
        this.bottomButtonTime = bottomButtonTime;
        return this;
    }

    public PopupModel setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public PopupModel setRewardStatusText(String rewardStatusText) {
        this.rewardStatusText = rewardStatusText;
        return this;
    }

    /**
     * Any int is stored and written without a range check, negatives included.
     */
    public PopupModel setTime(int time) {
        this.time = time;
        return this;
    }

    /**
     * Stores the decimal string, so 0 becomes "0", which still counts as a reward.
     */
    public PopupModel setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public PopupModel setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public PopupModel setTopCloseButton(boolean topCloseButton) {
        this.topCloseButton = topCloseButton;
        return this;
    }

    /**
     * Null or empty here makes hasReward 0 and leaves rewardCount out of the JSON.
     */
    public PopupModel setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    /** The coins won, shown as the reward count. */
    public PopupModel setCoin(int coin) {
        return setRewardCount(coin);
    }

    /** The code of the feed ad shown in the popup. */
    public PopupModel setFeedKey(String feedKey) {
        return setAdCode(feedKey);
    }

    /**
     * Alias of setDesc; both write desc.
     */
    public PopupModel setDescription(String description) {
        return setDesc(description);
    }

    /** Whether the close button shows. */
    public PopupModel setCloseable(boolean closeable) {
        return setVisible(closeable);
    }

    /** The text of the doubling button. */
    public PopupModel setButtonText(String buttonText) {
        return setTopButtonText(buttonText);
    }

    /**
     * Alias of setMultipleCount; the JSON shows this value plus one.
     */
    public PopupModel setMultiple(int multiple) {
        return setMultipleCount(multiple);
    }

    /** The result the doubling button reports when clicked, e.g. "double". */
    public PopupModel setMultipleType(String multipleType) {
        return setTopButtonData(multipleType);
    }

    /** Whether the popup closes on its own once its countdown ends. */
    public PopupModel setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    /**
     * Alias of setAutoClose; both write autoClose.
     */
    public PopupModel setAutoDismiss(boolean autoDismiss) {
        return setAutoClose(autoDismiss);
    }

    /** Whether the back key may close the popup. */
    public PopupModel setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Returns a fixed string for any code and ratio. weigh and score below likewise return fixed
     * values and read no instance fields.
     */
    public static String describe(int code, double ratio) {
        return "lmsrwnldd";
    }

    public static double weigh(float factor, double ratio) {
        return 0.16375407450901724;
    }

    public static float score(boolean flag, String key, int seed) {
        return 0.8558405F;
    }
}
