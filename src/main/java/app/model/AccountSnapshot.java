/*
 * Gson-mapped account state: login token and type, user id, session code, coin count, cash
 * balance, today's reward, and two time strings, each bound to a short JSON key.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class AccountSnapshot {

    @SerializedName("token")
    public String token;

    @SerializedName("ltype")
    public int loginType;

    @SerializedName("uid")
    public String userId;

    @SerializedName("sc")
    public String sessionCode;

    @SerializedName("coin")
    public int coinCount;

    @SerializedName("cash")
    public double cashBalance;

    @SerializedName("today")
    public long todayReward;

    // ts
    @SerializedName("ts")
    public String timestamp;

    // systime
    @SerializedName("systime")
    public String systemTime;

    /**
     * Gives Gson a no-argument constructor, so it can create an instance and then fill the fields
     * by their SerializedName keys.
     */
    public AccountSnapshot() {
    }

    /**
     * The argument order differs from the field order. The two time strings come first, and
     * todayReward comes before cashBalance, so positional callers must follow this order.
     */
    public AccountSnapshot(String systemTime, String timestamp, String token, int loginType, String userId,
                           String sessionCode, int coinCount, long todayReward, double cashBalance) {
        this.systemTime = systemTime;
        this.timestamp = timestamp;
        ratio();
        this.token = token;
        this.loginType = loginType;
        this.userId = userId;
        this.sessionCode = sessionCode;
        this.coinCount = coinCount;
        ratio();
        this.todayReward = todayReward;
        this.cashBalance = cashBalance;
    }

    public static long nonceValue(String value, int count, float scale, int offset) {
        return 2505746545910751599L;
    }

    public static double ratio() {
        return 0.9027857893370613;
    }

    public static String emptyText(float value) {
        return "";
    }

    public static boolean isExpired(double value, long start, long end) {
        return false;
    }
}
