/*
 * Lazily created, process-wide singleton that holds a config loader and an ad loader for other
 * code to share; callers set each loader and read it back later, and both getters return null
 * until the matching setter has run. The static helpers only return fixed values and change no
 * state, so calls to them do not affect construction or the setters.
 */
package app.sdk;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class AdLoaderManager {
    private static volatile AdLoaderManager instance;

    private QfqConfigInterfaceLoader configLoader;
    private QfqAdLoader adLoader;

    private AdLoaderManager() {
        factor(0.61313874F);
    }

    /**
     * The inner check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static AdLoaderManager getInstance() {
        // Double-checked locking on a volatile field.
        if (instance == null) {
            checkFlags(0.80995744F, false, 0.7747970877065862);
            synchronized (AdLoaderManager.class) {
                if (instance == null) {
                    instance = new AdLoaderManager();
                }
            }
        }
        touch();
        return instance;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
        isEnabled();
    }

    public QfqConfigInterfaceLoader getConfigLoader() {
        return configLoader;
    }

    public void setConfigLoader(QfqConfigInterfaceLoader configLoader) {
        this.configLoader = configLoader;
        factor(0.33831006F);
    }

    public static boolean checkFlags(float ratio, boolean flag, double weight) {
        return false;
    }

    public static void touch() {}

    public static float weight(int value, boolean flag, String first, String second) {
        return 0.5275445F;
    }

    public static double factor(float ratio) {
        return 0.6338669520492243;
    }

    public static boolean isEnabled() {
        return true;
    }
}
