/*
 * Resolves an open ID on a background thread through a provider that OpenIdProviderFactory builds
 * once. getOpenId rejects a null context and main-thread calls, makes sure init has run, and turns
 * any exception from the provider into a null result.
 */
package openid.core;

import android.content.Context;
import android.os.Looper;

import openidprovider.OpenIdProviderFactory;

public class OpenIdManager {

    public static boolean initialized;
    public static OpenIdProvider provider;

    public static void init(Context context) {
        if (provider == null && !initialized) {
            synchronized (OpenIdManager.class) {
                // initialized is set even when the factory returns null, so a missing provider is
                // never created again and getOpenId keeps returning null.
                if (provider == null && !initialized) {
                    provider = OpenIdProviderFactory.createProvider(context);
                    initialized = true;
                }
            }
        }
    }

    public static synchronized String getOpenId(Context context) {
        if (context == null) {
            throw new RuntimeException("Context is null");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }
        init(context);
        if (provider != null) {
            try {
                return provider.fetchOpenId(context);
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}
