package ads;

/** What a popup ad callback does by default with its events before the visibility: nothing. */
public final class RewardAdListenerAdapter {

    /**
     * Static methods only; the class is never instantiated.
     */
    private RewardAdListenerAdapter() {
    }

    public static void onAdClicked(AdListener2.Callback callback) {
    }

    public static void onAdShow(AdListener2.Callback callback) {
    }

    public static void onSkip(AdListener2.Callback callback) {
    }

    /**
     * rewardValid and msg are ignored, like every other event here.
     */
    public static void onResponse(AdListener2.Callback callback, boolean rewardValid, String msg) {
    }

    public static void onError(AdListener2.Callback callback, int code, String msg) {
    }
}
