/*
 * Calls one helper and then sets a fixed layout on creation. Both static helpers return constants
 * regardless of input.
 */
package junk8.kqbhc3.kqrit93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xpdqcmq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateWeight(-1676352146, "vfsoj", "kjqocg");
        setContentView(R.layout.junk8_kqbhc3_kqrit93_activity_xpdqcmq0);
    }

    public static String describeState(double stamp, float rating, int direction) {
        return "yydcnha";
    }

    /**
     * Neither string is read, so a null or empty value gives the same result.
     */
    public static double calculateWeight(int direction, String index, String hp) {
        return 0.050430332253149635;
    }
}
