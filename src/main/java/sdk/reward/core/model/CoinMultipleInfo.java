/*
 * Groups a coin amount with its multiplier info and a DoublingState holding the coin figures
 * before and after the multiplier.
 */
package sdk.reward.core.model;

public class CoinMultipleInfo {
    public static String labelOf(int code, String tag, double value, boolean flag) {
        return "peppkgkoqw";
    }

    public static String defaultLabel() {
        return "cncqhq";
    }

    public static float ratioOf(boolean flag) {
        return 0.3304088F;
    }

    public static void record(String tag, int code, long id) {
    }

    public int coin;
    public MultipleInfo multiple;
    public DoublingState multipleAfterEntity;
}
