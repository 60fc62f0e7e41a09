package account;

import app.ads.model.UserProfile;

/**
 * The account service's callbacks.
 */
public final class AccountService {

    private AccountService() {
    }

    /** Told the account once the query has an answer. */
    public interface ResultCallback {
        /**
         * When called from account.UserManager, profile is never null on success and the message
         * is empty.
         */
        void onSuccess(UserProfile profile, String message);

        void onFailure(String message);
    }
}
