package executor;

import app.device.ThreadUtil;

import task.TaskCallback;

/** Runs tasks on the app's shared background pool. */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private TaskExecutor() {
    }

    public static TaskExecutor instance() {
        return INSTANCE;
    }

    public void execute(TaskCallback task) {
        // Each call hands only onRun to the shared pool; nothing here orders the tasks.
        ThreadUtil.execute(task::onRun);
    }
}
