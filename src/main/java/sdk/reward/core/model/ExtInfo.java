/*
 * Extra per-response values for the current user and session: an id, a token, string timestamps, a
 * long day value, the coin count, the cash balance and two further codes. HttpRequest's response
 * callback decodes the response's "ext" object into this class with QfqStringUtil.fromJson and
 * passes it to UserViewModel and onExtResponse. Fields are private and reached through getters and
 * setters. Each setter only stores its argument. Most setters also call verify, whose result is
 * discarded.
 */
package sdk.reward.core.model;

public class ExtInfo {
    /**
     * Returns true whatever its arguments; no setter reads the result.
     */
    public static boolean verify(int code, int level, long id, boolean flag) {
        return true;
    }

    /**
     * Unlike ts and systime, which are held as strings, today is a long, so a JSON value for it
     * must be numeric to decode.
     */
    private long today;
    private String token;
    private String ts;
    private String systime;
    private String uid;     //用户id
    private String sc;
    private int coin;      //当前用户的金币数量
    private double cash;  //当前用户的零钱余额
    private int ltype;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
        verify(-1564531977, 1904742144, 4955280344817368058L, false);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        verify(-1772420956, 807931521, 8030024348771680340L, false);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        verify(113654666, 975007082, -1908648153042310947L, false);
    }

    public void setSc(String sc) {
        this.sc = sc;
        verify(1422728195, 1141797630, 3583846694918204534L, false);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        verify(-700496057, 1761102460, -7277346689534438294L, true);
    }

    /**
     * Like setTs, this stores without calling verify.
     */
    public void setToday(long today) {
        this.today = today;
    }

    public void setToken(String token) {
        this.token = token;
        verify(1015355752, 1815816156, -2437392894603505415L, true);
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
        verify(-1501661125, 1638298912, 2771684047616606010L, false);
    }
}
