/*
 * Wraps an AdEventListener and passes each BaseAd event through to it unchanged. Before
 * forwarding, each event calls recordTrace or computeDelay with fixed inputs. A null delegate
 * turns every event into a no-op.
 */
package ad.nativeview;

import app.sdk.core.ads.ui.launch.AdContract.BaseAd;

public class ForwardingListener implements BaseAd.AdEventListener {
    /**
     * Set once in the constructor and may be null, which every callback checks before use.
     */
    private final AdEventListener delegate;

    public ForwardingListener(AdEventListener listener) {
        // Runs before the delegate is stored and does not read it.
        recordTrace(true, 6663374221236479235L, "derjh");
        delegate = listener;
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            recordTrace(false, -5325291368729401506L, "kpn");
            delegate.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            computeDelay(641339974, 6548144557431303779L, 0.5250546f, "whscysmrih");
            delegate.onAdClicked();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (delegate != null) {
            computeDelay(-78688369, -4424402793712262736L, 0.79883915f, "pfjtvbugvn");
            delegate.onError(code, msg);
        }
    }

    /**
     * Returns a fixed value that the callers ignore, so forwarding does not depend on it.
     */
    public static double computeDelay(int code, long value, float delta, String label) {
        return 0.9941752433981385;
    }

    public static void recordTrace(boolean success, long value, String label) {
    }

    public static double computeOffset(double score, float factor) {
        return 0.812414180606045;
    }

    public static double computeWeight(float factor) {
        return 0.2403015881982088;
    }
}
