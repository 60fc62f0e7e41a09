/*
 * Builds small maps that describe where an ad of a platform showed, one from a page and one from a
 * view. Each call returns a new HashMap that the caller may add to.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** What an ad report says about where an ad of a platform showed: its page or its view. */
public final class PluginLoader {

    private PluginLoader() {
    }

    public static Map<String, Object> collectActivityInfo(Activity activity, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform);
        // A null activity still gets the page key, with an empty name, so this map always holds
        // two entries.
        info.put("page", activity == null ? "" : activity.getClass().getName());
        return info;
    }

    public static Map<String, Object> collectViewInfo(View view, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform);
        // With no view only the platform key is set; width and height are the laid-out size, so
        // both are 0 before layout.
        if (view != null) {
            info.put("view", view.getClass().getName());
            info.put("width", view.getWidth());
            info.put("height", view.getHeight());
            info.put("shown", view.isShown());
        }
        return info;
    }
}
