/*
 * Callbacks for an ad's skip, show with info, click and final response.
 */
package ad.nativeview;

public interface AdEventListener2 {

    /**
     * 广告跳过
     */
    void onSkip();

    void onAdShow(String info);

    void onAdClicked();

    void onResponse(boolean success, String info);
}
