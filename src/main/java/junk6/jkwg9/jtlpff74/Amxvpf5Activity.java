/*
 * Shows one fixed layout: onCreate runs the base Activity setup, calls isReady and ignores its
 * result, then inflates the screen. computeSeed is a standalone helper that onCreate does not
 * call.
 */
package junk6.jkwg9.jtlpff74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Amxvpf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk6_jkwg9_jtlpff74_activity_amxvpf5);
    }

    /**
     * Ignores all three arguments and returns the same int constant on every call.
     */
    public static int computeSeed(double residue, boolean parity, float arg2) {
        return 796423993;
    }

    public static boolean isReady() {
        return true;
    }
}
