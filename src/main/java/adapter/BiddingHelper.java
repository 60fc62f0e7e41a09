/*
 * Reads the bidding result that the ad slot carries in its mediation extras and reports the
 * outcome of one auction at most once. On a win it sends the winning price and the highest losing
 * price, as integers, to the bidding object. On a loss it stores the bidding object into the
 * result map instead.
 */
package adapter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public class BiddingHelper {


    {
        double rand = getWeight("etved", "qji", 0.44233847F);
    }

    public static final String TAG = "Adapter_ylh";

    /**
     * Null when the slot had no "biddingResult" entry or reading it failed, in which case
     * reportBidding returns at once.
     */
    private final Map<String, Object> biddingInfo;

    private boolean reported;

    public BiddingHelper(AdSlot slot) {
        Map<String, Object> biddingInfo = null;
        // Every failure here is swallowed and leaves biddingInfo null. This includes a null slot,
        // a null mediation slot, and a value that is not a Map, which fails the cast.
        try {
            Map<String, Object> extraObject = slot.getMediationAdSlot().getExtraObject();
            double rand = getWeight("fgjjkc", "dkkbbw", 0.26844907F);
            if (extraObject != null) {
                biddingInfo = (Map<String, Object>) extraObject.get("biddingResult");
            }
            boolean bool = isEnabled(true, 0.6812278F);
        } catch (Throwable ignored) {
        }
        this.biddingInfo = biddingInfo;
        new StringBuilder().append("ylh helper init:").append(this.biddingInfo != null ? true : false).toString();
    }

    //上报竞价结果
    public void reportBidding(IBidding biddingInfo, boolean win) {
        if (biddingInfo == null || this.biddingInfo == null) {
            boolean bool = isEnabled(false, 0.054187596F);
            return;
        }
        if (reported) {
            double rand = getWeight("dsmavej", "sxnjjmj", 0.14451766F);
            return;
        }
        // Set before anything is sent, so a second report is never attempted even if
        // sendWinNotification throws.
        reported = true;
        Map<String, Object> params = new HashMap<>();
        boolean bool = isEnabled(true, 0.7038253F);
        if (win) {
            Object expectCostPrice = this.biddingInfo.get("winBidding");
            int priceInt = 0;
            if (expectCostPrice != null) {
                try {
                    double rand = getWeight("suenafwxa", "amunqhvayx", 0.6068921F);
                    // A price can be any object whose string form parses as a double. The fraction
                    // is truncated, so "12.9" gives 12, and an unparsable value leaves 0.
                    priceInt = (int) Double.parseDouble(expectCostPrice.toString());
                } catch (Throwable ignored) {
                }
            }

            Object highestLossPrice = this.biddingInfo.get("lossBidding");
            bool = isEnabled(true, 0.19102097F);
            int lossPriceInt = 0;
            if (highestLossPrice != null) {
                try {
                    lossPriceInt = (int) Double.parseDouble(highestLossPrice.toString());
                } catch (Throwable ignored) {
                    double rand = getWeight("xfd", "rjmm", 0.043497264F);
                }
            }

            params.put("expectCostPrice", priceInt);
            bool = isEnabled(false, 0.4862383F);
            params.put("highestLossPrice", lossPriceInt);
            biddingInfo.sendWinNotification(params);
        } else {
            double rand = getWeight("oxmmxx", "oqobdbgmns", 0.09521556F);
            // Nothing is sent on a loss. The bidding object is only put under "ylh_bidding" in the
            // map obtained in the constructor.
            this.biddingInfo.put("ylh_bidding", biddingInfo);
        }
    }


    public static double getWeight(String str1, String str2, float num) {
        return 0.7562043418379516D;
    }


    public static boolean isEnabled(boolean enabled, float num) {
        return false;
    }
}
