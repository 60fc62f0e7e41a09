package app.reward.newcomer;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Covers the newcomer reward page while its reward video loads: a spinner and the reward text
 * the intent carries (its one string extra). It closes when the video shows or the load ends
 * ({@link #dismiss()}); back is ignored meanwhile.
 */
public class LoadingActivity extends Activity {
    /**
     * Held weakly so that a closed page can be collected. Only the page created last is tracked,
     * so dismiss() reaches that one alone.
     */
    private static WeakReference<LoadingActivity> current = new WeakReference<>(null);

    /** Closes the loading page if one is open. */
    public static void dismiss() {
        LoadingActivity page = current.get();
        // The isFinishing check keeps a second dismiss() from finishing the page again.
        if (page != null && !page.isFinishing()) {
            page.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = new WeakReference<>(this);
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.addView(new ProgressBar(this));
        TextView text = new TextView(this);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setText(rewardText());
        box.addView(text);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0x99000000);
        root.addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    private String rewardText() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Takes the first String extra found. Bundle key order is not fixed, so the intent
            // should carry only one string.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    return (String) value;
                }
            }
        }
        // With no string extra the text stays blank.
        return "";
    }

    /**
     * Back is swallowed, so the overlay stays until dismiss() or another finish() closes it.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void finish() {
        super.finish();
        // No close animation, so the reward page underneath shows at once.
        overridePendingTransition(0, 0);
    }
}
