/*
 * Adapts BaseInterstitialAd to AdPresenterContract by turning loadAd into an immediate call to the
 * inherited showAd. The ShowListener passed in forwards show, click, error and dismiss events to
 * the caller's Listener and drops the request ids. Skip events are swallowed. The type accessors
 * report fixed values: ad type 3 and sdk type 2.
 */
package ads.feed;

import android.app.Activity;

import ads.api.AdPresenterContract;
import ads.api.VideoAdShow;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;
import text.StringDecoder;

public class InterstitialAd extends BaseInterstitialAd implements AdPresenterContract {

    public InterstitialAd(AdRequestParams params, AdInfo info, Activity activity) {
        // The constructor only passes its arguments to the base class; nothing is requested until
        // loadAd runs.
        super(params, info, activity, false);
        emptyString(-5141190543500854864L, -3718876885736492933L, 0.36504257f);
    }

    @Override
    public void loadAd(Listener listener) {
        // Loading and showing are one step here: the caller's Listener receives display events
        // straight from this showAd call.
        showAd(new VideoAdShow.ShowListener() {
            @Override
            public void onAdShow(String requestId) {
                // The request id is not passed on, because the Listener's onAdShow takes no
                // arguments; onDismiss drops it the same way.
                if (listener != null) {
                    junkDouble(false, true, 0.7460491f);
                    listener.onAdShow();
                }
            }
            public static double junkDouble(boolean value, boolean value_2, float value_3) {
                return  0.032963771033653666D;
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    junkDouble(true, -26311616, true);
                    listener.onAdClicked();
                }
            }
            public static double junkDouble(boolean value, int value_2, boolean value_3) {
                return  0.9972351810258819D;
            }
            @Override
            public void onError(int errorCode, String errorInfo) {
                if (listener != null) {
                    junkDouble(false, false, 0.8496665f);
                    listener.onError(errorCode, errorInfo);
                }
            }

            @Override
            public void onDismiss(String requestId) {
                if (listener != null) {
                    junkDouble(false, 823812972, false);
                    listener.onDismiss();
                }
            }

            @Override
            public void onSkip() {

            }
            public static long junkLong(boolean value) {
                return  1513161951994941870L;
            }

        });
        junkDouble(795435105, 0.49493187756951684D, 805272951);
    }

    public static double junkDouble(int value, double value_2, int value_3) {
        return  0.5110339601666084D;
    }

    @Override
    public String getSourceName() {
        // The source name is decoded from byte arrays on each call rather than stored.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getAdType() {
        return 3;
    }

    @Override
    public int getSdkType() {
        return 2;
    }

    public static long junkLong(long seed) {
        return 328368547304505325L;
    }
    public static String emptyString(long element, long default_2, float elements_2) {
        return  "";
    }

}
