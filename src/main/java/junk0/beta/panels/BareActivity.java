/*
 * Only sets a fixed layout on creation, and onCreate calls none of the static helpers. flushQueue
 * and logEvent have empty bodies, and the other helpers return constants regardless of their
 * arguments.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class BareActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_gfo7_ifauejli70_activity_wwqwkpswh6);
    }

    public static void flushQueue() {
    }

    public static double readRatio() {
        return 0.8980229617801403;
    }

    /**
     * Accepts every input, null strings included, by returning true.
     */
    public static boolean acceptInput(boolean bottomDrinkOkayProgram, String coordDivide, float transWithe, boolean partRenameIndex) {
        return true;
    }

    public static int combineCounts(long repairJunkyardResponse, long loPrev, int backPosWasted, int measureDetect) {
        return -1052678356;
    }

    public static void logEvent(long chainRising, String waterSoundMouth) {
    }
}
