package core;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Hands shared app services to code that has no Context of its own.
 */
public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private ServiceLocator() {
    }

    public static ServiceLocator get() {
        return INSTANCE;
    }

    /** The application context, or null before the application exists. */
    public Context getContext() {
        // A RuntimeException from Utils.getApp() becomes null here, so callers must handle null.
        try {
            return Utils.getApp();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
