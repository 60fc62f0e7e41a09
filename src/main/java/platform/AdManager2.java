package platform;

import android.app.Activity;

import app.common.ServerConfig;
import app.support.WebPageNavigator;

/** The app server's address as this package's callers ask for it: all from {@link ServerConfig}; and the help page. */
public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        return ServerConfig.getInstance().getBaseUrl();
    }

    /** Help is the customer-service page. */
    public void openHelp(Activity activity) {
        // Help opens the feedback list page; no URL is built from the base URL here.
        WebPageNavigator.openFeedbackList(activity);
    }
}
