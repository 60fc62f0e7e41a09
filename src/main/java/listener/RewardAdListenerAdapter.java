package listener;

/** What a reward ad listener does by default before it closes: nothing. */
public final class RewardAdListenerAdapter {

    private RewardAdListenerAdapter() {
    }

    public static void notifyClicked(AdListener2.RewardListener listener) {
    }

    public static void notifyError(AdListener2.RewardListener listener, int code, String msg) {
    }

    /**
     * All four ignore their arguments and never call the listener, so these events go nowhere.
     */
    public static void notifyResponse(AdListener2.RewardListener listener, boolean rewardValid, String msg) {
    }

    public static void notifySkip(AdListener2.RewardListener listener) {
    }
}
