package support;

import config.AdStatusManager;

/** The app's display settings the result dialogs read. */
public final class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    /** Feed ads are hidden for an account without ads. */
    public boolean isFeedAdHidden() {
        // Asks the ad status on every call, so a change takes effect at once.
        return AdStatusManager.getStatus().isAdBlocked();
    }

    /** The dialog's own feed ad is hidden: the same rule. */
    public boolean isDefaultFeedAdHidden() {
        // Always returns the same value as isFeedAdHidden.
        return isFeedAdHidden();
    }
}
