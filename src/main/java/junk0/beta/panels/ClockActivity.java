/*
 * Calls readClock and discards its value before setting a fixed layout on creation. readClock,
 * readOffset and mixSeed return fixed longs, so repeated calls never differ, and logDelta does
 * nothing.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ClockActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readClock();
        setContentView(R.layout.junk0_gfo7_ifauejli70_activity_dtipcsyc1);
    }

    public static void logDelta(double markKey, double measureJunkyard) {
    }

    public static long readClock() {
        return 8801185967734756656L;
    }

    public static long readOffset() {
        return 8779515419482766854L;
    }

    /**
     * Neither the seed nor the ratio is read.
     */
    public static long mixSeed(long wrongJunkyard, float patienceTransYes) {
        return 7282005680443788099L;
    }
}
