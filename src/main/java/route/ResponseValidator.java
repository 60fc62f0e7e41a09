package route;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.core.base.AppContext;
import web.WebConfig;

/**
 * Opens the schemes that reach the home page (push or tab requests): a name a task was registered
 * under runs that task; a web address opens in the app's browser.
 */
public final class ResponseValidator {

    private static final ResponseValidator INSTANCE = new ResponseValidator();

    private final Map<String, Runnable> tasks = new ConcurrentHashMap<>();

    public static ResponseValidator getInstance() {
        return INSTANCE;
    }

    /** The task runs whenever the scheme name is opened; a later task under the same name replaces it. */
    public void registerTask(String name, Runnable task) {
        // ConcurrentHashMap takes no nulls, so a null name or task throws here.
        tasks.put(name, task);
    }

    /** A registered name runs its task; an http(s) address opens in the app's browser; anything else is not handled. */
    public boolean handleUrl(String url) {
        // Registered names are looked up first, so a name that is also a web address runs its
        // task.
        Runnable task = TextUtils.isEmpty(url) ? null : tasks.get(url);
        if (task != null) {
            task.run();
            return true;
        }
        // Only http and https addresses open; other schemes return false for the caller to handle.
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return false;
        }
        // Without the app context there is nothing to open from, so it reports not handled.
        if (AppContext.instance == null) {
            return false;
        }
        new WebConfig().setUrl(url).open(AppContext.instance);
        return true;
    }
}
