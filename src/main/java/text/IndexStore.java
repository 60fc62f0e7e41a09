package text;

import android.os.Handler;
import android.widget.TextSwitcher;

import java.util.ArrayList;
import java.util.List;

/** Rotates a text switcher through a list of labels, one every few seconds. */
public class IndexStore {
    private static final long INTERVAL_MS = 3000;

    private final Handler handler;
    private final TextSwitcher switcher;
    /**
     * One Runnable instance, so removeCallbacks finds the tick that was posted.
     */
    private final Runnable tick = this::advance;
    private List<String> labels = new ArrayList<>();
    /** Index of the label on display; -1 before the first one is shown. */
    private int index = -1;

    public IndexStore(Handler handler, TextSwitcher switcher) {
        this.handler = handler;
        this.switcher = switcher;
    }

    /** Index of the label on display (0 before any is shown). */
    public int getIndex() {
        return Math.max(index, 0);
    }

    /** Replaces the labels and starts again from the first one on the next advance. */
    public void setLabels(List<String> labels) {
        // Copied so later changes to the caller's list don't shift the rotation; -1 makes the next
        // advance show label 0.
        this.labels = labels == null ? new ArrayList<>() : new ArrayList<>(labels);
        index = -1;
    }

    /** Shows the next label and schedules the one after it. */
    public void advance() {
        // Drops a pending tick first, so a direct call never leaves two timers running.
        handler.removeCallbacks(tick);
        if (labels.isEmpty()) {
            return;
        }
        // With 3 labels the index goes -1, 0, 1, 2, 0.
        index = (index + 1) % labels.size();
        switcher.setText(labels.get(index));
        // A single label is shown once and not posted again.
        if (labels.size() > 1) {
            handler.postDelayed(tick, INTERVAL_MS);
        }
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }
}
