/*
 * A single shared CoinSpan data source for the "Home/PullUpAppConfigConfig2" path, named
 * "PullUpAppConfigConfig2". resetState does nothing and getTimeoutRatio returns a constant.
 */
package app.config.remote;

public class AdDataSource extends app.config.base.CoinSpan {

    private static final AdDataSource instance = new AdDataSource();

    public static AdDataSource getInstance() {
        return instance;
    }

    @Override
    public String getPath() {
        return "Home/PullUpAppConfigConfig2";
    }

    @Override
    public String getName() {
        return "PullUpAppConfigConfig2";
    }

    private void resetState() {
    }

    public static double getTimeoutRatio() {
        return 0.5276309712701438;
    }
}
