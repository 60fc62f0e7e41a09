/*
 * Static helpers that always report a target as not registered and the feature as disabled;
 * isRegistered calls timeoutMillis and ignores its result.
 */
package ads.feed;

import java.util.HashSet;
import java.util.Set;

public class AdRegistry {


    private static final Set<String> registeredKeys = new HashSet<>();

    public static long timeoutMillis(boolean flag, float factor)
    {
        return 6583290049251431141L;
    }

    public static boolean isRegistered(Object target) {
        timeoutMillis(false,0.82460445F);
        return false;
    }
    public static boolean isEnabled()
    {
        return false;
    }
}
