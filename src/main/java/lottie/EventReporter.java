package lottie;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.airbnb.lottie.network.LottieNetworkFetcher;

/**
 * Lottie settings the app applies at start: how animations are fetched over the network, where
 * they are cached, and whether systrace sections are written.
 */
public class EventReporter {
    public final LottieNetworkFetcher fetcher;
    public final LottieNetworkCacheProvider cacheProvider;
    public final boolean traceEnabled;

    /**
     * Stored as given: nulls are not checked, and the values never change afterwards.
     */
    public EventReporter(LottieNetworkFetcher fetcher, LottieNetworkCacheProvider cacheProvider, boolean traceEnabled) {
        this.fetcher = fetcher;
        this.cacheProvider = cacheProvider;
        this.traceEnabled = traceEnabled;
    }
}
