package app.response;

/**
 * The member info the server returns for "playlet/member-info" (see app.pay.LoginManager).
 */
public class ApiResponse {
    public boolean success;
    /** How long the answer may be cached, in seconds. */
    public long expireSeconds;
    /** Whether the account holds a membership. */
    public boolean vip;
    /** Membership days left; 0 once it has run out. */
    public int days;
    /** The membership level (a MembershipLevelEnum type: 0 trial, 1 day, 2 week, ...); -1 for none. */
    public int level = -1;
    public String levelName;
    /** When the membership ends, as "yyyy-MM-dd HH:mm:ss". */
    public String expireDate;
    /** The price, in yuan, at which the membership renews automatically. */
    public double amount;

    public boolean isSuccess() {
        return success;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Only level 0 counts as a trial; the default of -1 means no membership, so this stays false
     * until a level is set.
     */
    public boolean isTrial() {
        return level == 0;
    }
}
