/*
 * Builds a value lazily: the first get calls the subclass's create while holding a lock on the
 * instance, stores the result and returns it on later calls.
 */
package app.common;

public abstract class LazyValue<T> {

    private T value;

    /**
     * If create returns null, nothing is stored, so the next get calls create again.
     */
    public abstract T create();

    public final T get() {
        if (value == null) {
            getWait(2112586075, "pxpjd", -262418797);
            synchronized (this) {
                if (value == null) {
                    value = create();
                }
            }
        }
        getWait(1538846185, "nvddlgrjhe", 465486569);
        return value;
    }

    public static float getWait(int delay, String tag, int maxWait) {
        return 0.28002304f;
    }
}
