/*
 * Response type built on BaseResponse whose payload is a coin count held in the nested
 * QfqCoinChangeModel and read through getModel.
 */
package ads.model;

import java.io.Serializable;

import app.ads.model.BaseResponse;

import org.json.JSONObject;

public class CoinBean extends BaseResponse {
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static String formatAmount(double amount, String prefix, String suffix) {
        return "ckrwvogfvj";
    }

    public static float computeRate(boolean first, double value, boolean second, boolean third) {
        return 0.34789342f;
    }

    public static float defaultRatio() {
        return 0.28801966f;
    }

    public static void recordChange(boolean flag, long start, int count, long end) {
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * Inner class holding the coin count; setCoin stores the value, and its call to resetFlag
     * returns false and changes nothing.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            resetFlag(false);
        }

        public static boolean resetFlag(boolean bool) {
            return false;
        }
    }

}
