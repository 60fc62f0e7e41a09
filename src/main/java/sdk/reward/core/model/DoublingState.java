/*
 * Holds coin totals before and after a multiplier, the multiplier factor and the doubling button
 * state; only state 2 counts as doubling in effect.
 */
package sdk.reward.core.model;

public class DoublingState {
    public static long seedOf(int code, double value) {
        return 6930197656868643303L;
    }

    public static int hashOf(long id) {
        return 1217016823;
    }

    public static float ratioOf(boolean flag, String tag, int code) {
        return 0.524051F;
    }

    public static long mixOf(float value, double ratio, float weight) {
        return -1406528318478676129L;
    }

    public static float scaleOf(boolean flag, long id) {
        return 0.70767194F;
    }

    public int afterMultipleCoin;
    // 翻倍按钮的状态，-1 为初始状态
    public int multipleBtnStatus;
    public int beforeMultipleCoin;
    public int totalCoin;
    // 翻倍的系数
    public double multipleVector;

    /**
     * The hashOf result is discarded; the only effect is setting the button state to its initial
     * value.
     */
    public DoublingState() {
        hashOf(2009417579122201268L);
        multipleBtnStatus = -1;
    }

    /**
     * Only 2 returns true, so the initial -1 and any other state read as not doubling.
     */
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }
}
