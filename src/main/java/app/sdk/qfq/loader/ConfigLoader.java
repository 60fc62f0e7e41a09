/*
 * Fetches three kinds of configuration and passes each result to the caller's listener from the
 * data source's callback. A/B test data goes through one static AbTestConfig shared by every
 * instance. Function and withdraw configs come from their data sources' getInstance() objects.
 */
package app.sdk.qfq.loader;

import app.config.remote.AbTestConfig;
import app.config.remote.WithdrawDataSource;
import app.config.remote.AdDataSource;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoader implements QfqConfigInterfaceLoader {
    /**
     * Static and public, so every ConfigLoader and any other caller share this one AbTestConfig
     * and its state.
     */
    public static AbTestConfig abTestManager = new AbTestConfig();

    @Override
    public void fetchAbTestData(int version, IConfigResponseListener listener) {
        // The version is passed through unchanged to select the A/B test data.
        abTestManager.fetchAbTest(version, value -> {
            // A null listener still triggers the fetch; the result is then dropped.
            if (listener != null) listener.onResponse(value);
        });
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        // The listener is checked inside the callback, so the config load runs even when no
        // listener is given.
        AdDataSource.getInstance().loadConfig(value -> {
            if (listener != null) {
                fillerDouble(-4539843348408448997L, true, 3368596330176667631L, 0.5193635F);
                listener.onResponse(value);
            }
        });
        fillerBool(0.041978079921254574, 0.2896960926668394, -2992641256324389589L, -288294994);
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        // Works the same way as the function config fetch, but through the withdraw data source.
        WithdrawDataSource.getInstance().loadConfig(value -> {
            if (listener != null) {
                fillerVoid(false, 0.060503125F, "ovmumve", 0.9702774532590192);
                listener.onResponse(value);
            }
        });
        fillerRatio(true, -2021104943, 0.3348865F);
    }

    // The filler methods below return fixed values and ignore their arguments.
    public static double fillerRatio(boolean flag, int number, float value) {
        return 0.1715833212995136;
    }

    public static int fillerInt(float value, long first, long second, long third) {
        return 777535404;
    }

    public static double fillerDouble(long first, boolean flag, long second, float value) {
        return 0.30406460555616943;
    }

    public static boolean fillerBool(double first, double second, long number, int count) {
        return false;
    }

    public static void fillerVoid(boolean flag, float value, String text, double amount) {
    }
}
