package app.device;

import app.support.DensityUtil;

/**
 * Screen sizes and dp/px conversion under the name some callers use; they are
 * {@link DensityUtil}'s.
 */
public final class DisplayUtils extends DensityUtil {

    /**
     * Private constructor: only the inherited static members are meant for use.
     */
    private DisplayUtils() {
    }
}
