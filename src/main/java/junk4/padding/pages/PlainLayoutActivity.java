/*
 * Sets its layout in onCreate and calls nothing else. The static helpers keep no state: getWeight
 * and getCounter return constants, isActive always returns true, and recordEvent has an empty
 * body, so recorded events leave no trace.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class PlainLayoutActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cyjacp0_ounaoaprunj51_activity_vybig5);
    }

    public static double getWeight(boolean state) {
        return 0.9770152172402926;
    }

    public static boolean isActive() {
        return true;
    }

    public static void recordEvent(long index, boolean buffer, long seed) {
    }

    public static long getCounter() {
        return 7228963956029574894L;
    }
}
