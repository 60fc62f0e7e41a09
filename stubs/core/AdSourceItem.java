// Stand-in for the canvas view engine's context (renamed in the app): where its views are made.
package core;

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
