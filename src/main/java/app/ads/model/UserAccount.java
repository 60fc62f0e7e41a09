/*
 * Serializable pair of a user id and an integer coin balance. setId also calls a static helper
 * that returns a constant and changes nothing, and setCoin assigns its value with no bounds check.
 */
package app.ads.model;

import java.io.Serializable;

public class UserAccount implements Serializable {

    private String id;
    private int coin;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
        refreshIdTimestamp();
    }

    public static long refreshIdTimestamp() {
        return 710557618027420552L;
    }
}
