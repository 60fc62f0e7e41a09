package app.model;

/** One coin withdrawal option of "Withdraw/WithdrawList2". */
public class ResponseValidator {
    /** Coins the option costs. */
    public int amount;
    /** Options left; the page shows only those in stock. */
    public int stock;
    /** Bonus sent along with the withdrawal, or null. */
    public Extra extra;
    /**
     * Only exactly 1 counts as bound. 0 or any other value reads as unbound.
     */
    public int wechatBound;
    public int alipayBound;

    public boolean isWechatBound() {
        return wechatBound == 1;
    }

    public boolean isAlipayBound() {
        return alipayBound == 1;
    }

    public static class Extra {
        public int value;
    }
}
