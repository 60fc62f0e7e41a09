package app.user;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The signed-in user's account and what is bound to it (WeChat, Alipay, share code), as the server
 * returns it.
 */
public class UserBindInfo {

    @SerializedName("id")
    public String userId;
    @SerializedName("name")
    public String userName;
    public String nickname;
    public String shareCode;
    /** Whether a share (invite) code may still be bound to this account. */
    public boolean shareCodeEnabled;
    @SerializedName("time")
    public String createTime;
    public String mobile;
    /**
     * These flags are ints, and only the value 1 counts as bound.
     */
    @SerializedName("wechat")
    public int wechatBound;
    @SerializedName("alipay")
    public int alipayBound;
    @SerializedName("isNewMember")
    public boolean newMember;
    @SerializedName("icon")
    public String avatarUrl;
    public String headImgUrl;
    @SerializedName("idcard")
    public String idCard;
    /** 1 once a WeChat account is bound through login. */
    public int bindStatus;
    /** 1 once the user has been through the third-party login flow. */
    public int state;

    /**
     * Bound either through login (bindStatus) or by a linked WeChat account.
     */
    public boolean isBound() {
        return bindStatus == 1 || hasWechat();
    }

    public boolean hasWechat() {
        return wechatBound == 1;
    }

    public boolean hasAlipay() {
        return alipayBound == 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserBindInfo)) {
            return false;
        }
        UserBindInfo other = (UserBindInfo) o;
        return shareCodeEnabled == other.shareCodeEnabled && wechatBound == other.wechatBound
                && alipayBound == other.alipayBound && newMember == other.newMember
                && bindStatus == other.bindStatus && state == other.state
                && Objects.equals(userId, other.userId) && Objects.equals(userName, other.userName)
                && Objects.equals(nickname, other.nickname) && Objects.equals(shareCode, other.shareCode)
                && Objects.equals(createTime, other.createTime) && Objects.equals(mobile, other.mobile)
                && Objects.equals(avatarUrl, other.avatarUrl) && Objects.equals(headImgUrl, other.headImgUrl)
                && Objects.equals(idCard, other.idCard);
    }

    @Override
    public int hashCode() {
        // Hashes only some of the fields that equals compares, so equal objects still get equal
        // hashes. Changing one of these fields changes the hash of an instance already held in a
        // hash set.
        return Objects.hash(userId, userName, nickname, shareCode, mobile, wechatBound, alipayBound, bindStatus);
    }
}
