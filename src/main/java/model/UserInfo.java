package model;

/**
 * The account the server returns for "v1/getuser": coin balance and bound accounts.
 */
public class UserInfo {
    /** Coin (元宝) balance. */
    public int melvitro;
    /** Coins that may be withdrawn now. */
    public int draw;
    /**
     * Null until set; check it before reading wechat or alipay.
     */
    public Bind bind;

    /** Bound accounts: 1 bound, 0 not. */
    public static class Bind {
        public int wechat;
        public int alipay;
    }
}
