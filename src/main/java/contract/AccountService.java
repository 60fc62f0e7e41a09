package contract;

import org.json.JSONObject;

import app.ads.model.UserProfile;
import app.sdk.core.ads.ui.launch.AdContract;

/**
 * The ad SDK's account of the app user: bound to an account, its token verified, refreshed,
 * logged out; the profile of the last answer; the app told of account results.
 */
public interface AccountService {

    void logout();

    void bindAccount(String oriAccount, JSONObject requestBody, ResultCallback callback);

    void verifyToken(String token, ResultCallback callback);

    void refresh(ResultCallback callback);

    /**
     * The callback set here is the one told of account results.
     */
    void setCallback(AccountCallback accountCallback);

    /**
     * Carries the same two values that AccountCallback.onResult receives.
     */
    void notifyResult(String result, String extras);

    /**
     * The profile from the last answer.
     */
    UserProfile getUserInfo();

    /** The profile and the raw answer, or the error. */
    interface ResultCallback extends AdContract.AccountService.ResultCallback {
    }

    /** Told of account results (result, extras). */
    interface AccountCallback {
        void onResult(String result, String extras);
    }
}
