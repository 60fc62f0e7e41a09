package api;

import android.app.Activity;

import org.json.JSONObject;

import app.support.WebPageNavigator;
import user.UserManager;

/** App services as their callers ask for them: the customer service page and the signed-in account. */
public final class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();
    private static final ServiceHelper SERVICE_HELPER = new ServiceHelper();

    private AdManager2() {
    }

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** The signed-in account's id and name from the last account answer; empty before the first one. */
    public UserInfo getUserInfo() {
        JSONObject user = UserManager.getInstance().getUser();
        // A new object is built on every call, so editing it changes nothing stored.
        UserInfo info = new UserInfo();
        // optString also gives "" when the key is missing. An empty id can therefore mean no
        // account or an account answer without one.
        info.userId = user == null ? "" : user.optString("id");
        info.userName = user == null ? "" : user.optString("name");
        return info;
    }

    public static final class UserInfo {
        public String userId;
        public String userName;
    }

    public static ServiceHelper getServiceHelper() {
        return SERVICE_HELPER;
    }

    public static final class ServiceHelper {
        /** Opens the customer service page ("联系客服") in the in-app browser. */
        public void openCustomerService(Activity activity) {
            // A null activity opens nothing, and the caller is not told.
            if (activity != null) {
                WebPageNavigator.openFeedbackList(activity);
            }
        }
    }
}
