package eventverify;

/**
 * A task the host runs again and again, waiting getInterval() ms between runs while isEnabled().
 */
public abstract class TimedTask {
    protected final TaskHost host;

    protected TimedTask(TaskHost host) {
        this.host = host;
    }

    /** One run; false when the run could not be done. */
    public abstract boolean execute();

    public abstract String getName();

    /** The waits after successive failed runs, in ms. */
    public abstract long[] getIntervals();

    /**
     * The regular wait between runs in ms; getIntervals gives the waits after failed runs.
     */
    public abstract long getInterval();

    public abstract boolean isEnabled();
}
