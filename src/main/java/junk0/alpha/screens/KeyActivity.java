package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

/**
 * Sets one fixed layout on creation, first calling makeKey and dropping the string it returns. The
 * helpers hold no state: applyFlags does nothing, and the two string methods return fixed literals
 * whatever their arguments.
 */
public class KeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeKey(false, 0.9521218462406044, -5304243143421310039L, 0.3300894742360525);
        setContentView(R.layout.junk0_fs9_qmrbl39_activity_evbkccy2);
    }

    /**
     * The body is empty, so any call has no effect.
     */
    public static void applyFlags(boolean transExp, double distAngle, boolean activeReordered) {
    }

    public static String formatLabel(boolean killSpasmDist, int prevRawAround, int postRawAround, boolean dangerWasted) {
        return "owgskn";
    }

    public static String makeKey(boolean transExp, double distAngle, long waterSpiritualCould, double willingness) {
        return "bkpoqsu";
    }
}
