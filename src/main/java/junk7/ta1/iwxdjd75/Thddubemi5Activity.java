/*
 * Inflates the layout first, then computes elapsedMillis from a float, a double and a flag. The
 * progress helpers do no arithmetic on their arguments, and each returns a literal, so every
 * result stays the same whatever is passed in.
 */
package junk7.ta1.iwxdjd75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Thddubemi5Activity extends Activity {
        @Override public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk7_ta1_iwxdjd75_activity_thddubemi5);
                final float _taskLength = 0.6052245f;
                final double _taskLabel = 0.7645687876831805D;
                final boolean _taskOrder = true;
                long _taskId = elapsedMillis(_taskLength,_taskLabel,_taskOrder);
        }

        public static long elapsedMillis (final float length, final double label, final boolean order) {
                final long result = 6035975832290746507L;
                return result;
        }

/**
 * Returns -821971470 for every input, a null name included.
 */
public static int percentDone (final java.lang.String name, final int count, final double value, final float ratio) {
final int result = -821971470;
        return result;
}

/**
 * Returns the same count for any value, NaN included.
 */
public static int countSteps (final double value) {
final int result = 219246515;
        return result;
}

public static java.lang.String stageLabel (final int index, final boolean flag) {
final java.lang.String result = "urjujvddcc";
        return result;
}
}
