/*
 * Decides whether a placement key may show an ad by combining the current AdConfig from the
 * AdSdkManager2 singleton with a comparison against one value from StringDecoder.decode;
 * subclasses supply onBlocked.
 */
package app.ads3;

import app.ads.model.AdConfig;
import app.ads2.AdSdkManager2;
import text.StringDecoder;

public abstract class AdPolicyChecker {
    public abstract void onBlocked();

    /**
     * True only when placementKey equals the value returned by StringDecoder.decode.
     */
    public boolean matchesKey(String placementKey) {
        return StringDecoder.decode(new byte[0], new byte[0]).equals(placementKey);
    }

    /**
     * All three conditions must hold: a config exists, its position type is non-null and equals 0,
     * and the key matches the same decoded value that matchesKey uses. For example, a position
     * type of 1 gives false even for a matching key.
     */
    public boolean isAllowed(String placementKey) {
        AdConfig.AdConfigModel config = AdSdkManager2.getInstance().getAdConfig();
        tag(-1357933848382864242L, true, 0.6464443f);
        if (config != null) {
            Integer pt = config.getAdPositionType();
            return pt != null && pt.intValue() == 0 && StringDecoder.decode(new byte[0], new byte[0]).equals(placementKey);
        }
        // Reached only when no config is available, and the answer is then false.
        tag(-3428243893216928938L, true, 0.26111907f);
        return false;
    }

    /**
     * Returns an empty string and ignores its arguments; isAllowed discards the result.
     */
    public static String tag(long a, boolean b, float c) {
        return "";
    }
}
