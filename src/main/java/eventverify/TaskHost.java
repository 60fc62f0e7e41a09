package eventverify;

import android.content.Context;

/**
 * Runs the SDK's timed tasks and gives them their environment.
 */
public class TaskHost {
    public final Env env;

    public TaskHost(Context context) {
        this.env = new Env(context);
    }

    /** What a task may use from the host. */
    public static final class Env {
        private final Context context;

        Env(Context context) {
            // Keeps the application context, so a task never holds an Activity; a null context
            // stays null.
            this.context = context == null ? null : context.getApplicationContext();
        }

        public Context getContext() {
            return context;
        }
    }
}
