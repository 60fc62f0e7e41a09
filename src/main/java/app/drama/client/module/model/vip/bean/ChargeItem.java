/*
 * Holds one purchasable membership option that Gson fills from server JSON, and derives its
 * display label, price text, period text and day count. The membership level is worked out from
 * type on first use and then cached. The label and day helpers branch on whether that level is the
 * multi-day kind. The subscription helpers branch on whether a subscribe block is present.
 */
package app.drama.client.module.model.vip.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import app.drama.feature.series.model.ContentTypes;

import billing.ResponseValidator;

public class ChargeItem implements Serializable {
    /**
     * UI selection state. It has no SerializedName annotation, unlike the server-mapped fields
     * below.
     */
    public boolean _selected;

    @SerializedName("optionType")
    public int optionType;

    @SerializedName("tag")
    public String tag;

    @SerializedName("amount")
    public double amount;

    @SerializedName(value = "countdown")
    private int countdown;

    @SerializedName(value = "subscribe")
    public ResponseValidator subscribe;

    @SerializedName(value = "channels")
    public ArrayList<String> channels;

    @SerializedName(value = "vipTypeInterval")
    public int vipTypeInterval;

    @SerializedName(value = "type")
    public int type;

    /**
     * Cached result of ContentTypes.fromType(type). It is filled on the first
     * getMembershipLevelEnum call and is not recomputed if type changes later.
     */
    private ContentTypes.MembershipLevelEnum _levelEnum;

    public boolean isRenewalSubscribe() {
        return subscribe != null;
    }

    public ContentTypes.MembershipLevelEnum getMembershipLevelEnum() {
        if (_levelEnum == null) {
            _levelEnum = ContentTypes.fromType(type);
        }
        return _levelEnum;
    }

    public String getDisplayDesc() {
        String displayDesc;
        // Multi-day levels show their interval count, so vipTypeInterval 7 gives 7 followed by the
        // day-membership suffix. Other renewable items show the subscription label instead of the
        // level text.
        if (getMembershipLevelEnum() == ContentTypes.MembershipLevelEnum.DAY_MULTI) {
            displayDesc = vipTypeInterval + "天会员";
        } else if (isRenewalSubscribe()) {
            displayDesc = "订阅会员";
        } else {
            displayDesc = getMembershipLevelEnum().getDesc();
        }
        return displayDesc;
    }

    /**
     * Same as getDisplayDesc but without the subscription branch, so a renewable item still shows
     * its level text.
     */
    public String getDisplayDesc2() {
        String displayDesc;
        if (getMembershipLevelEnum() == ContentTypes.MembershipLevelEnum.DAY_MULTI) {
            displayDesc = vipTypeInterval + "天会员";
        } else {
            displayDesc = getMembershipLevelEnum().getDesc();
        }
        return displayDesc;
    }

    /**
     * 订阅价格文本，以元为单位
     */
    public String getSubscribeMoney() {
        if (subscribe == null || subscribe.price == null) {
            return "";
        }

        // Going through BigDecimal drops trailing zeros without switching to exponent form. For
        // example, 19.90 gives 19.9 and 30.0 gives 30, and then the yuan suffix is appended.
        BigDecimal b = BigDecimal.valueOf(subscribe.price.value);
        // 移除末尾的 0
        BigDecimal cleanedDecimal = b.stripTrailingZeros();

        return cleanedDecimal.toPlainString() + "元";
    }

    /**
     * 是否显示倒计时
     */
    public boolean isDisplayCountdown() {
        return countdown == 1;
    }

    /**
     * 获取周期长度日
     */
    public String getPeriodDayDesc() {
        if (subscribe == null) {
            return "";
        }
        // Joins the period count and the unit text with no separator. Items without a subscribe
        // block get an empty string.
        return subscribe.period + subscribe.periodUnit();
    }

    public int getRealDays() {
        // Multi-day levels take their length from vipTypeInterval. Every other level uses its own
        // day count, cast to int.
        switch (getMembershipLevelEnum()) {
            case DAY_MULTI:
                return vipTypeInterval;
            default:
                return (int) getMembershipLevelEnum().getDay();
        }
    }
}
