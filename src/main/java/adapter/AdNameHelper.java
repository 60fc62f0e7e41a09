package adapter;

/** Names an ad platform adapter. */
public final class AdNameHelper {

    private AdNameHelper() {
    }

    /** The adapter's class name, without its package. */
    public static String nameOf(BaseInterstitialAd adapter) {
        // Simple name only, so two adapters with one class name in different packages share a
        // name.
        return adapter.getClass().getSimpleName();
    }
}
