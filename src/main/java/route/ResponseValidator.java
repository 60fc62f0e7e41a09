package route;

import android.text.TextUtils;

import app.core.base.AppContext;
import web.WebConfig;

/** Opens the web addresses that reach the home page as schemes (push or tab requests). */
public final class ResponseValidator {

    private static final ResponseValidator INSTANCE = new ResponseValidator();

    public static ResponseValidator getInstance() {
        return INSTANCE;
    }

    /** An http(s) address opens in the app's browser; anything else is not handled. */
    public boolean handleUrl(String url) {
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return false;
        }
        if (AppContext.instance == null) {
            return false;
        }
        new WebConfig().setUrl(url).open(AppContext.instance);
        return true;
    }
}
