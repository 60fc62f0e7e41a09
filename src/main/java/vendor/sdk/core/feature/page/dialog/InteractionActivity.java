package vendor.sdk.core.feature.page.dialog;

import android.app.Activity;
import android.os.Bundle;

import adloader.InteractionAd;
import app.ads.core.facade.AdLoaderFacade;

/**
 * See-through page that shows one interaction (popup) ad a web page asked for and closes when the
 * ad does. The Intent carries the interaction type (int) and the ad code (text).
 */
public class InteractionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Type 2 is used when the Intent carries no integer extra.
        int type = 2;
        String adCode = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Extras are picked by value type, not by key. With several integer or text extras,
            // which one is taken depends on the Bundle's key order.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof Integer) {
                    type = (Integer) value;
                } else if (value instanceof String && adCode == null) {
                    adCode = (String) value;
                }
            }
        }
        AdLoaderFacade.loadInteractionAdWithFlag(this, type, adCode, false, new InteractionAd.InteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                // The page closes on both dismiss and error, so no empty see-through page stays
                // behind.
                finish();
            }

            @Override
            public void onError(int code, String message) {
                finish();
            }
        });
    }
}
