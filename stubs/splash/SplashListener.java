// Stand-in for the vivo ad SDK's splash listener (under the package the app's code names).
package splash;

import android.view.View;

import sdk.AdError;

public interface SplashListener {
    void onViewReady(View view);

    void onError(AdError error);

    void onAdClick();

    void onAdTimeOver();

    void onAdShow();

    void onAdSkip();
}
