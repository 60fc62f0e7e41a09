// Stand-in for the virtual-view engine's context (renamed in the app): the ad source being
// rendered and the context its views are made in.
package adsource;

import android.content.Context;

public class AdSourceItem {
    private final Context context;

    public AdSourceItem(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
