package coin;

/**
 * The round red packet's answer ("video/zhuan-quan-red-packet-coin" and "-award"): whether the
 * rounds are full, the coins, the yuan bao won and the reward multiple.
 */
public class CoinSpan {
    public boolean iszhuanquan;
    public int coin;
    public int melvitro;
    /**
     * Null when the answer carries no multiple.
     */
    public Multiple multiple;

    public static class Multiple {
        public int multiple;
        public String multiplecode;
    }
}
