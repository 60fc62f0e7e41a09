package app.ads;

import android.content.Context;

/** Refreshes the ad layer after a config-change broadcast: fetches the server config again. */
public final class AdRefresher {

    private AdRefresher() {
    }

    public static void refresh(Context context) {
        // A refresh is only a new config fetch; nothing is cleared first.
        ConfigLoader.fetchConfig(context);
    }
}
