package ads.api;

import org.json.JSONObject;

import ad.service.UserUtil;

import app.pay.LoginManager;
import app.response.ApiResponse;

/**
 * The account state the ad factory checks before it creates an ad.
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** The app has no guest mode (see UserUtil). */
    public boolean isGuest() {
        return UserUtil.isGuest();
    }

    public boolean isVip() {
        return LoginManager.getInstance().isVip();
    }

    /** An active membership of the trial level. */
    public boolean isTrial() {
        // Member info is read every time, but isTrial only for a member, so that info must be
        // non-null whenever isVip is true.
        ApiResponse info = LoginManager.getInstance().getMemberInfo();
        return isVip() && info.isTrial();
    }

    /**
     * Whether ads are withheld from this account: with checkAccount, the "blocked" flag of the
     * server's last account answer (user.UserManager) decides; without, nothing is blocked.
     */
    public boolean isBlocked(boolean checkAccount) {
        JSONObject account = user.UserManager.getInstance().getUser();
        // The account is fetched even when checkAccount is false. A null account counts as not
        // blocked, and optBoolean gives false for a missing key.
        return checkAccount && account != null && account.optBoolean("blocked");
    }
}
