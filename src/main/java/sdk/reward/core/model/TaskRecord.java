/*
 * One task entry: its sign-in details, coin reward, remaining count and supported withdrawal
 * platforms. The message, isMeetViewCount and status fields are marked deprecated.
 */
package sdk.reward.core.model;

import com.google.gson.annotations.SerializedName;

public class TaskRecord {
    public static void record(long id, String tag) {
    }

    public static void touch(int code) {
    }

    public SignInInfo additional;
    @Deprecated
    public String message;
    public int coin;
    @Deprecated
    public boolean isMeetViewCount;
    public int remain;
    @Deprecated
    public int status;
    //"drawtypesupport":{"weixin":true,"zhifubao": true}
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;
}
