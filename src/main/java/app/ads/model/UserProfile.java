/*
 * Serializable user profile with an id, a registration time, a coin count and a new-member flag.
 * Each setter calls a static touch helper that returns a constant and keeps no state.
 */
package app.ads.model;

import java.io.Serializable;
import java.util.Date;

public class UserProfile implements Serializable {

    private String id;
    /**
     * getRegistTime returns the stored Date object itself, so a caller that changes it also
     * changes this profile.
     */
    private Date registTime; // 注册 时间
    private int coin;
    /**
     * False after construction until setNewMember runs.
     */
    private boolean isNewMember; // 是否新用户

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        touchMemberTimestamp();
    }

    public void setId(String id) {
        this.id = id;
        touchIdTimestamp();
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        touchMemberTimestamp();
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        touchIdTimestamp();
    }

    public static long touchMemberTimestamp() {
        return -777506276528125092L;
    }

    public static double touchIdTimestamp() {
        return 0.3567260331289357;
    }
}
