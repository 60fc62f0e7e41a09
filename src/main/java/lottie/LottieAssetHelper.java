package lottie;

import androidx.annotation.NonNull;

public class LottieAssetHelper {

    /**
     * Private constructor; the class holds only static methods.
     */
    private LottieAssetHelper() {

    }

    /**
     * Copies fetcher, cache provider and trace flag into AdConfigProvider's static settings;
     * config must be non-null.
     */
    public static void applyAssetSettings(@NonNull EventReporter config) {
        // Lottie 配置
        AdConfigProvider.setFetcher(config.fetcher);
        AdConfigProvider.setCacheProvider(config.cacheProvider);
        AdConfigProvider.setTraceEnabled(config.traceEnabled);
    }
}
