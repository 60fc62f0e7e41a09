package app.request;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Result of a proxied request (success text, failure code and message, or cancel); also hands out
 * the image request manager for a context.
 */
public abstract class AdRequestHelper {

    /**
     * Requests made through the returned manager follow the lifecycle of the given context.
     */
    public static RequestManager getRequestManager(Context context) {
        return Glide.with(context);
    }

    public abstract void onSuccess(String result);

    public abstract void onFailed(int code, String message);

    public abstract void onCancel();
}
