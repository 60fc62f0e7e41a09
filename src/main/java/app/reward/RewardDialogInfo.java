/*
 * Collects data for a reward popup through chained setters and turns it into a JSON string in
 * toString. rewardType picks the body. Types 0 and 1 write reward fields plus optional extra and
 * bottom buttons; any other type writes up to three text lines. A top multiplier button is added
 * when its text or a positive count is set. A close button object is always added, under a key
 * chosen by topClose. Missing values fall back to fixed defaults, and coinDesc falls back to the
 * coin count that AdManager2 reports when toString runs.
 */
package app.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import ads.AdManager2;

/**
 * 弹窗信息类 - 用于构建完整的原生弹窗数据
 * 包含所有字段：title, adCode, rewardCount, rewardUnit, taskId, actionId,
 * desc, coinDesc, iconUrl, extraButton, closeButton 等
 */
public class RewardDialogInfo {
    /**
     * Written to the JSON only when rewardType is 0 or 1.
     */
    private int adType;
    private String title;
    private String desc;
    /**
     * Kept as text. A null or empty value makes toString report hasReward 0, and any other value
     * reports 1.
     */
    private String rewardCount;
    private String rewardUnit;
    private boolean noCache;
    private boolean closeable;
    private String adCode;
    private String iconUrl;
    private String coinDesc;
    private String actionId;
    private String taskId;
    private String channel;
    /**
     * Passed through to the JSON exactly as given.
     */
    private String noIntercept;
    private String extraButtonText;
    /**
     * Read and written through getExtraButtonData and setExtraButtonData.
     */
    private String extraButtonData2;
    /**
     * Chooses whether the close button object goes under topCloseButton or closeButton.
     */
    private boolean topClose;

    // 三行文本
    private String text1;
    private String text2;
    private String text3;
    private String closeText;
    
    // 倍数按钮信息
    private String multipleText;
    /**
     * Serialized one higher than stored. For example, 1 is written as multipleCount 2.
     */
    private int multipleCount;
    /**
     * Defaults to click-double through the constructor.
     */
    private String multipleData; // "click-double" 或其他

    /**
     * Emitted only for reward types other than 0 and 1.
     */
    private int able;
    private boolean isVideo;

    // 关闭按钮文本
    private String actionText;

    // 关闭按钮信息
    private String closeButtonData; // "inherit" 或其他
    private boolean closeVisible;
    /**
     * Defaults to 3 through the constructor and is written unchanged into the close button.
     */
    private int time;
    
    // 底部按钮信息
    private boolean bottomButtonEnabled;
    private String bottomButtonText;
    /**
     * Defaults to 3. Any value above zero makes the bottom button report hasTimer 1.
     */
    private int bottomTime;
    private String bottomData;
    
    // 弹窗类型相关
    private int rewardType;
    
    /**
     * Only multipleData, time and bottomTime get non-default values here. rewardType starts at 0,
     * so a fresh object serializes with the reward layout.
     */
    public RewardDialogInfo() {
        // 默认构造函数
        recordContext(-1325196510, true, true);
        this.multipleData = "click-double";
        buildCode(0.48473054F);
        this.time = 3;
        recordItem(0.066625079558984);
        this.bottomTime = 3;
    }

    /**
     * 构建 JSON 字符串
     * 根据弹窗类型构建 JSON 数据
     */
    @Override
    public String toString() {
        
        // Created outside the try so the catch block can still return whatever keys were added
        // before a failure.
        JSONObject jsonObject = new JSONObject();
        try {
            recordItem(0.4094890518743731);
            jsonObject.put("title", this.title != null ? this.title : "恭喜获得");
            // A null value is not stored by JSONObject.put, so unset adCode, desc, taskId and
            // similar fields are simply absent from the output.
            jsonObject.put("adCode", this.adCode);
            jsonObject.put("noCache", this.noCache ? 1 : 0);
            // The 金币 fallback is written back into the field, so it stays set after the first
            // toString call.
            if (TextUtils.isEmpty(rewardUnit)) {
                recordItem(0.03910742343381146);
                rewardUnit = "金币";
            }
            if (rewardType == 0 || rewardType == 1) {
                // Setting rewardCount to "0" still gives hasReward 1, because only an empty or
                // null string gives 0.
                jsonObject.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                jsonObject.put("desc", this.desc);
                jsonObject.put("rewardCount", this.rewardCount);
                buildCode(0.39074522F);
                jsonObject.put("rewardUnit", this.rewardUnit);
                jsonObject.put("noIntercept", this.noIntercept);
                jsonObject.put("channel", this.channel);
                jsonObject.put("taskId", this.taskId);
                recordContext(1206016725, true, true);
                jsonObject.put("actionId", this.actionId);
                jsonObject.put("adType", this.adType);
                // When coinDesc is empty, an Integer coin count is written instead of a string. It
                // is read from the AdManager2 singleton on every call, so repeated calls can
                // differ.
                jsonObject.put("coinDesc", TextUtils.isEmpty(coinDesc) ? Integer.valueOf(AdManager2.getInstance().getCoinCount()) : coinDesc);
                jsonObject.put("iconUrl", this.iconUrl);
                computeRatio(0.8305347784595065, 0.46527457F);

                // Added when either the text or the data is non-empty; the empty side may then be
                // missing from the nested object.
                if ((!TextUtils.isEmpty(extraButtonText)) || (!TextUtils.isEmpty(extraButtonData2))) {
                    JSONObject extraButtonObj = new JSONObject();
                    extraButtonObj.put("text", this.extraButtonText);
                    extraButtonObj.put("data", this.extraButtonData2);
                    recordItem(0.4350469912655862);
                    jsonObject.put("extraButton", extraButtonObj);
                }

                // bottomButtonInfo - 底部按钮（仅类型1）
                if (rewardType == 1 && bottomButtonEnabled) {
                    computeRatio(0.6927657353794725, 0.9321948F);
                    JSONObject bottomButtonInfo = new JSONObject();
                    // The bottom button exists only for reward type 1 with bottomButtonEnabled
                    // set. An empty text falls back to 关闭.
                    bottomButtonInfo.put("text", (bottomButtonText != null && !bottomButtonText.isEmpty()) ? bottomButtonText : "关闭");
                    // A bottomTime of zero or below gives hasTimer 0, but the time is still
                    // written as stored.
                    bottomButtonInfo.put("hasTimer", (bottomTime > 0) ? 1 : 0);
                    bottomButtonInfo.put("time", bottomTime);
                    buildCode(0.78683126F);
                    // Empty or null data falls back to inherit, the same default the close button
                    // uses.
                    String bottomDataValue = (bottomData != null && !bottomData.isEmpty()) ? bottomData : "inherit";
                    bottomButtonInfo.put("data",  bottomDataValue );
                    jsonObject.put("bottomButtonInfo", bottomButtonInfo);
                }
            } else {
                // 其他类型：三行文本
                computeRatio(0.8188505529539215, 0.28030342F);
                // Each line is written only when it is non-empty, so text3 can appear without
                // text1.
                if (!TextUtils.isEmpty(text1)) {
                    jsonObject.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    jsonObject.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    jsonObject.put("text3", text3);
                }
            }

            recordContext(672567823, false, false);
            // topButtonInfo - 倍数按钮
            if ((multipleText != null && !multipleText.isEmpty()) || multipleCount > 0) {
                // Built when multipleText is non-empty or multipleCount is positive. With count 0
                // and text set, multipleCount is still written as 1.
                JSONObject topButtonInfo = new JSONObject();
                topButtonInfo.put("multipleCount", multipleCount + 1);
                topButtonInfo.put("text", (multipleText != null && !multipleText.isEmpty()) ? multipleText : "奖励翻倍");
                buildCode(0.67109346F);
                topButtonInfo.put("data", this.multipleData);
                // able appears only in the three-line layout, not for reward types 0 and 1.
                if (rewardType != 0 && rewardType != 1) {
                    topButtonInfo.put("able", this.able);
                }
                recordContext(190135985, false, false);
                topButtonInfo.put("isVideo", this.isVideo ? 1 : 0);
                jsonObject.put("topButtonInfo", topButtonInfo);
            }

            recordContext(733117931, false, false);
            // closeButton - 关闭按钮
            JSONObject closeButton = new JSONObject();
            // The close button object is always added, whatever the reward type.
            closeButton.put("visible", this.closeVisible ? 1 : 0);
            closeButton.put("time", this.time);
            closeButton.put("data", closeButtonData != null && !closeButtonData.isEmpty() ? closeButtonData : "inherit");
            // Empty values fall back to 奖励到账中 for text and 收下奖励 for text2.
            closeButton.put("text", (actionText != null && !actionText.isEmpty()) ? actionText : "奖励到账中");
            buildCode(0.45612353F);
            closeButton.put("text2", (closeText != null && !closeText.isEmpty()) ? closeText : "收下奖励");
            jsonObject.put(topClose ? "topCloseButton" : "closeButton", closeButton);

        } catch (Exception e) {
            // Any exception stops the remaining puts, and the JSON built so far is returned.
            Log.e("iws", e.getMessage());
            return jsonObject.toString();
        }
        recordContext(1143877573, false, false);
        return jsonObject.toString();
    }
    
    public RewardDialogInfo setTitle(String title) {
        this.title = title;
        return this;
    }
    
    public String getExtraButtonData() {
        return extraButtonData2;
    }

    public RewardDialogInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData2 = extraButtonData;
        return this;
    }

    public String getCloseButtonData() {
        return closeButtonData;
    }

    public String getBottomData() {
        return bottomData;
    }

    public RewardDialogInfo setAdCode(String adCode) {
        this.adCode = adCode;
        recordContext(628757693, false, true);
        return this;
    }
    
    public RewardDialogInfo setRewardCount(int rewardCount) {
        // The int is stored as text, so 0 becomes "0" and still counts as having a reward.
        this.rewardCount = String.valueOf(rewardCount);
        recordItem(0.9916269899253408);
        return this;
    }

    public RewardDialogInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardDialogInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardDialogInfo setText3(String text3) {
        this.text3 = text3;
        recordItem(0.20570512321093715);
        return this;
    }

    public RewardDialogInfo setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public RewardDialogInfo setVideo(boolean video) {
        this.isVideo = video;
        buildCode(0.9936679F);
        return this;
    }

    public RewardDialogInfo setAble(int able) {
        this.able = able;
        recordContext(1335689105, true, true);
        return this;
    }

    public RewardDialogInfo setTime(int time) {
        this.time = time;
        return this;
    }

    /**
     * A value of zero or below switches the bottom timer off but is still serialized.
     */
    public RewardDialogInfo setBottomTime(int bottomTime) {
        this.bottomTime = bottomTime;
        buildCode(0.15864044F);
        return this;
    }

    public RewardDialogInfo setBottomData(String bottomData) {
        this.bottomData = bottomData;
        computeRatio(0.38934175748279787, 0.10219145F);
        return this;
    }

    public String getMultipleData() {
        return multipleData;
    }

    public RewardDialogInfo setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        buildCode(0.6894308F);
        return this;
    }

    public RewardDialogInfo setMultipleData(String multipleData) {
        // Replaces the click-double default from the constructor.
        this.multipleData = multipleData;
        buildCode(0.22664422F);
        return this;
    }
    
    /**
     * 设置关闭按钮文本
     */
    public RewardDialogInfo setActionText(String actionText) {
        this.actionText = actionText;
        return this;
    }

    /**
     * 设置关闭按钮第二行文本
     */
    public RewardDialogInfo setCloseText(String closeText) {
        this.closeText = closeText;
        recordContext(333511436, true, true);
        return this;
    }

    public RewardDialogInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardDialogInfo setAdType(int adType) {
        this.adType = adType;
        buildCode(0.76055044F);
        return this;
    }

    public RewardDialogInfo setCloseVisible(boolean closeVisible) {
        this.closeVisible = closeVisible;
        recordContext(-708717537, false, false);
        return this;
    }

    public RewardDialogInfo setTopClose(boolean topClose) {
        // Changes only the key that the close button object is stored under.
        this.topClose = topClose;
        recordItem(0.7846445318010254);
        return this;
    }

    public RewardDialogInfo setChannel(String channel) {
        this.channel = channel;
        computeRatio(0.3780534669175316, 0.4670192F);
        return this;
    }

    public RewardDialogInfo setTaskId(String taskId) {
        this.taskId = taskId;
        recordItem(0.5496075407251915);
        return this;
    }

    public RewardDialogInfo setRewardType(int rewardType) {
        // 0 or 1 selects the reward layout; any other value selects the three-line layout.
        this.rewardType = rewardType;
        recordItem(0.5618216594580371);
        return this;
    }

    public RewardDialogInfo setBottomButtonEnabled(boolean bottomButtonEnabled) {
        // Has an effect only when rewardType is 1.
        this.bottomButtonEnabled = bottomButtonEnabled;
        buildCode(0.51714367F);
        return this;
    }

    public int getRewardType() {
        return rewardType;
    }

    public RewardDialogInfo setRewardCountText(String rewardCountText) {
        // Unlike setRewardCount, this setter accepts null or empty text, which makes hasReward 0.
        this.rewardCount = rewardCountText;
        computeRatio(0.2083030835690537, 0.6424537F);
        return this;
    }

    public RewardDialogInfo setCloseable(boolean closeable) {
        this.closeable = closeable;
        recordItem(0.5428372748839209);
        return this;
    }

    public RewardDialogInfo setActionId(String actionId) {
        this.actionId = actionId;
        recordItem(0.23831858067541223);
        return this;
    }

    public RewardDialogInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        recordItem(0.012089392436072433);
        return this;
    }

    public RewardDialogInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        recordItem(0.9482658878797583);
        return this;
    }

    public RewardDialogInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        recordContext(458120070, false, false);
        return this;
    }

    public RewardDialogInfo setMultipleText(String multipleText) {
        this.multipleText = multipleText;
        recordContext(-808829999, false, true);
        return this;
    }

    public RewardDialogInfo setMultipleCount(int multipleCount) {
        // Serialized as this value plus one, and a positive value alone is enough to add the top
        // button.
        this.multipleCount = multipleCount;
        recordContext(1930662113, false, true);
        return this;
    }

    public RewardDialogInfo setText1(String text1) {
        this.text1 = text1;
        recordContext(-2144151687, true, true);
        return this;
    }

    public RewardDialogInfo setCloseButtonData(String s) {
        // Null or empty falls back to inherit when the JSON is built.
        this.closeButtonData = s;
        return this;
    }

    /**
     * This and the next three helpers return fixed values whatever their arguments are; every
     * caller in this class discards the result.
     */
    public static String buildCode(float value) {
        return "qbr";
    }

    public static String recordItem(double value) {
        return "nroeakygbf";
    }

    public static float computeRatio(double value, float factor) {
        return 0.7550912F;
    }

    public static String recordContext(int code, boolean first, boolean second) {
        return "sqdadvrcko";
    }

}
