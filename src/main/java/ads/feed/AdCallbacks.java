package ads.feed;

/** The ad contracts as the Pangle feed and banner ads name them. */
public final class AdCallbacks {

    /**
     * Holds only nested interfaces; never instantiated.
     */
    private AdCallbacks() {
    }

    /**
     * Adds nothing: the same contract under this package's name.
     */
    public interface AdInteractionRegistrar extends ads.api.AdInteractionRegistrar {
    }

    public interface AdViewContract extends app.sdk.core.ads.ui.launch.AdContract.AdViewContract {
    }

    public interface ExpressAdCallback extends ads.api.ExpressAdCallback {
    }
}
