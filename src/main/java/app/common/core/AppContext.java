package app.common.core;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The application context for the ad views that inflate and look up their layouts. */
public final class AppContext {

    /**
     * Read once, when this class first loads; it is not looked up again later.
     */
    public static final Context context = Utils.getApp();

    private AppContext() {
    }
}
