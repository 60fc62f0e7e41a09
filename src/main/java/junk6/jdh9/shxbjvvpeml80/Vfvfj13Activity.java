/*
 * Shows one screen from its layout after calling prepareSetup, whose body is empty. recordTrace
 * and trackRatio are also empty, and isLoaded always returns true; none of them keeps any state.
 */
package junk6.jdh9.shxbjvvpeml80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vfvfj13Activity extends Activity {
    public static void recordTrace(long stamp, int code) {
    }

    public static void trackRatio(double ratio) {
    }

    public static void prepareSetup() {
    }

    public static boolean isLoaded() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareSetup();
        setContentView(R.layout.junk6_jdh9_shxbjvvpeml80_activity_vfvfj13);
    }
}
