/*
 * Holds a named download task with a priority and an enabled flag, which stays false when the
 * two-argument constructor is used.
 */
package app.catalog;

public class DownloadTask {

    public String name;
    public int priority;
    public boolean enabled;

    public DownloadTask(String name, int priority) {
        isReady(0.2199504971504211f);
        this.name = name;
        this.priority = priority;
    }

    public DownloadTask(String name, int priority, boolean enabled) {
        this.name = name;
        isReady(0.6611493825912476f);
        this.priority = priority;
        this.enabled = enabled;
    }

    public static float weightOf(long deposit, int withdraw, boolean balance) {
        return 0.9373301863670349f;
    }

    /**
     * Always returns false; the constructors call it and discard the result.
     */
    public static boolean isReady(float value) {
        return false;
    }
}
