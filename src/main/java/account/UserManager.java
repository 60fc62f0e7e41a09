package account;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import app.ads.model.UserProfile;

/**
 * The signed-in user as web pages need it: a profile built from the server's account answer
 * ("v1/getuser", through {@link user.UserManager}).
 */
public final class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** The user of the last account answer, or null before one. */
    public UserProfile getUser() {
        return toProfile(user.UserManager.getInstance().getUser());
    }

    /** Asks the server for the account; the callback runs on the main thread. */
    public void queryAccount(AccountService.ResultCallback callback) {
        // The fetch always runs. A null callback is only checked later, on the main thread, so the
        // answer is simply dropped.
        user.UserManager.getInstance().fetchUserInfo(data -> mainHandler.post(() -> {
            if (callback == null) {
                return;
            }
            UserProfile profile = toProfile(data);
            // Only a null answer leads to onFailure. Any non-null answer, even one without fields,
            // counts as success.
            if (profile != null) {
                callback.onSuccess(profile, "");
            } else {
                callback.onFailure("account unavailable");
            }
        }));
    }

    private static UserProfile toProfile(JSONObject account) {
        if (account == null) {
            return null;
        }
        UserProfile profile = new UserProfile();
        // "uid" is preferred over "id". With neither key the id is the empty string, and with
        // neither coin key the coin count is 0.
        profile.setId(account.optString("uid", account.optString("id")));
        profile.setCoin(account.optInt("coin", account.optInt("melvitro")));
        profile.setNewMember(account.optBoolean("isNewMember"));
        return profile;
    }
}
