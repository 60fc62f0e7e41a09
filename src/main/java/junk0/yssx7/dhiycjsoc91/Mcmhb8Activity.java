package junk0.yssx7.dhiycjsoc91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Mcmhb8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelText();
        setContentView(R.layout.junk0_yssx7_dhiycjsoc91_activity_mcmhb8);
    }

    public static String labelText() {
        String label = "pfav";
        return label;

    }

    /**
     * Reports false in every case; start and end are not compared or checked for order.
     */
    public static boolean removeSlotValue(String value, long start, float factor, long end) {
        return false;

    }

    /**
     * Returns a fixed negative int whatever the inputs.
     */
    public static int scoreValue(float threshold, long time, float intensity, boolean eg) {
        int base = -1139427742;
        return base;

    }
}
