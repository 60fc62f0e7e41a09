package config;

/** Whether ads are shown to this account at all. */
public final class AdStatusManager {
    private static final AdStatusManager STATUS = new AdStatusManager();

    public static AdStatusManager getStatus() {
        return STATUS;
    }

    /** No ads for an ad-free member or an account the server withholds ads from. */
    public boolean isAdBlocked() {
        // Either condition blocks ads; when the account is ad-free the second check is not made.
        return app.pay.LoginManager.getInstance().isAdFree() || ads.api.UserManager.getInstance().isBlocked(true);
    }
}
