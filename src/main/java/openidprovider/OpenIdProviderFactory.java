package openidprovider;

import android.content.Context;

import openid.core.OpenIdProvider;

/**
 * Picks the open-id source for the device. No vendor open-id service is wired into this build, so
 * there is none and OpenIdManager answers null.
 */
public final class OpenIdProviderFactory {
    private OpenIdProviderFactory() {
    }

    public static OpenIdProvider createProvider(Context context) {
        // Always null, whatever the context; callers must handle a missing provider.
        return null;
    }
}
