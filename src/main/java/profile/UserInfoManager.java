/*
 * A process-wide singleton whose refresh only forwards to the user manager's own refresh of the
 * signed-in account.
 */
package profile;

import user.UserManager;

/** Refreshes the signed-in account from the server. */
public final class UserInfoManager {

    private static final UserInfoManager INSTANCE = new UserInfoManager();

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    public void refreshUserInfo() {
        UserManager.getInstance().refreshUserInfo();
    }
}
