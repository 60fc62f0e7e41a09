/*
 * Result holder pairing a list of AppInfo2 records with a seconds count; the list is null until
 * assigned.
 */
package sdk.reward.core.model.install;

import java.util.List;

public class NoInstallResult {

    public static void reportAwake(int seconds, long timestamp, int flags) {
    }

    public static float readRatio(String category, int energy, int spawnInterval, boolean missing) {
        return 0.2787496F;
    }

    public List<AppInfo2> list;
    public int awakenSeconds;

}
