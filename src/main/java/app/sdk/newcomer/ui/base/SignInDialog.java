package app.sdk.newcomer.ui.base;

/**
 * Base of the newcomer check-in page shown over the splash: the sign-in page with a retry counter
 * for its auto countdowns, telling the page when it closes.
 */
public abstract class SignInDialog extends app.signin.dialog.SignInDialog {
    /** Seconds left of the current auto countdown. */
    public int retryCount;

    /** Called when the page closes itself. */
    public abstract void onDialogClosed();

    /** This page has no ad panel: its buttons count down once the sign-in state is bound. */
    @Override
    public void showAdPanel() {
    }

    @Override
    public void exitPage() {
        // The subclass is told first, so its handler runs before the base class closes the page.
        onDialogClosed();
        super.exitPage();
    }

    /** Signs in: normal or with a reward video, retry or not, with the ad's package id. */
    public void requestSignIn(boolean isNormal, boolean isRetry, String packageId) {
        // Forwards all three arguments unchanged to the base sign-in.
        signInNow(isNormal, isRetry, packageId);
    }
}
