package avqlnowyck0.kigl2.nwod5.sbinmq7.uqyl5;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import app.client.core.splash.ActivityChecker;
import com.sdk.core.splash.SplashNavigator;

/** The launcher: the portrait launch page; whenever it closes after consent the main page follows. */
public class SplashActivity extends com.sdk.core.splash.ui.SplashActivity {

    @Override
    public int getRequestedOrientation() {
        // Always portrait, whatever the manifest says.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Load results are ignored here; the main page follows from finish.
     */
    @Override
    public void onLoadStateChanged(boolean success) {
    }

    /** Consent was just given: the launch goes on. */
    @Override
    public void appRunningCheck() {
        initAppAndLoad();
    }

    /** The main page opens when the splash ends (see finish). */
    @Override
    public void showMainPage() {
    }

    @Override
    public void finish() {
        // Only the launch page with code "splash" opens the main page, and only after consent, so
        // closing before consent opens nothing.
        if ("splash".equals(pageCode) && ActivityChecker.hasShownPrivacy(this)) {
            SplashNavigator.openMainPage(this, getMainPage());
        }
        super.finish();
    }

    /** The page opened when the launch page closes: the Application's main page. */
    public Class<? extends Activity> getMainPage() {
        return SplashNavigator.getMainPage();
    }
}
