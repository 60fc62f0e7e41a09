/*
 * Static helper that copies the fetcher, cache provider and trace flag from an EventReporter into
 * Lottie's global L settings.
 */
package lottie;

import androidx.annotation.NonNull;

import com.airbnb.lottie.L;

public class LottieAssetHelper {

    private LottieAssetHelper() {

    }

    public static void applyAssetSettings(@NonNull EventReporter config) {
        // Lottie 配置
        L.setFetcher(config.fetcher);
        L.setCacheProvider(config.cacheProvider);
        L.setTraceEnabled(config.traceEnabled);
    }
}
