package task;

/** A piece of work that executor.TaskExecutor runs. */
public interface TaskCallback {
    /**
     * Takes no arguments and returns nothing; any result goes through the implementation's own
     * state.
     */
    void onRun();
}
