package contract;

import app.ads2.AdSdkManager2;

/** The app user's session as the ad SDK's account service sees it. */
public final class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return app.account.UserManager.getInstance().isLoggedIn();
    }

    /** Asks the server for the account again when force is set; false when nothing was asked. */
    public boolean tryRefresh(boolean force) {
        // Without force nothing is requested, and the caller learns this from the false result.
        if (!force) {
            return false;
        }
        user.UserManager.getInstance().refreshUserInfo();
        return true;
    }

    /** Forgets the SDK's copy of the app user. */
    public void clearSession() {
        // This clears only the SDK's app info. The login held by app.account.UserManager stays as
        // it is.
        AdSdkManager2.getInstance().setAppInfo(null);
    }
}
