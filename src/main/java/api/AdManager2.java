package api;

import android.app.Activity;

import app.support.WebPageNavigator;

/** App services as the service entry asks for them: the customer service page. */
public final class AdManager2 {
    private static final ServiceHelper SERVICE_HELPER = new ServiceHelper();

    private AdManager2() {
    }

    public static ServiceHelper getServiceHelper() {
        return SERVICE_HELPER;
    }

    public static final class ServiceHelper {
        /** Opens the customer service page ("联系客服") in the in-app browser. */
        public void openCustomerService(Activity activity) {
            if (activity != null) {
                WebPageNavigator.openFeedbackList(activity);
            }
        }
    }
}
