/*
 * A shared CoinSpan data source for the "Home/GetAppJsonConfig" path, named "DRGetAppJsonConfig".
 * Because the constructor is private, it can only be reached through getInstance.
 */
package app.config.remote;

public class WithdrawDataSource extends app.config.base.CoinSpan {

    private static final WithdrawDataSource instance = new WithdrawDataSource();

    private WithdrawDataSource() {
        // initConfig is static and returns a constant without touching any state, so this call
        // leaves the instance unchanged.
        initConfig(691387790, -6724426197807586963L, -3058473206214883387L, -426470055741614781L);
    }
    
    public static float initConfig(int configVersion, long timestamp, long expiryTime, long checksum) {return 0.1391058F;}

    public static WithdrawDataSource getInstance() {
        return instance;
    }

    @Override
    public String getPath() {
        return "Home/GetAppJsonConfig";
    }

    @Override
    public String getName() {
        return "DRGetAppJsonConfig";
    }

    public static boolean isValidVersion(long version) {
        return true;
    }
}
