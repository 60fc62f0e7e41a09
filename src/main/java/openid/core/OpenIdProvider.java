/*
 * Contract for a source that returns an open ID for a given Context.
 */
package openid.core;

import android.content.Context;

public interface OpenIdProvider {

    String fetchOpenId(Context context);
}
