/*
 * Gson-mapped user profile with identity, contact, share code, avatar and ID-card fields. The
 * WeChat and Alipay binding flags arrive as integers.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UserProfile {

    @SerializedName("id")
    public String userId;

    @SerializedName("name")
    public String userName;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("shareCode")
    public String shareCode;

    @SerializedName("time")
    public String createTime;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("wechat")
    public int wechatBound;

    @SerializedName("alipay")
    public int alipayBound;

    @SerializedName("isNewMember")
    public boolean newMember;

    // icon
    @SerializedName("icon")
    public String avatarUrl;

    @SerializedName("idcard")
    public String idCard;

    /**
     * Only the value 1 counts as bound. 0, 2 or any other integer reads as not bound, and the
     * Alipay check below uses the same rule.
     */
    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    public static double scaleFactor(long value) {
        return 0.4260629949244913;
    }
}
