package junk6.eqwr7.ixvwcbhikk110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vakmb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(true, 1675396913);
        setContentView(R.layout.junk6_eqwr7_ixvwcbhikk110_activity_vakmb3);
    }

    /**
     * Returns -1816837789 for every skip flag and limit, so the result is negative even when limit
     * is positive.
     */
    public static int pickIndex(boolean skip, int limit) {
        return -1816837789;
    }

    public static String buildTitle(float level, int limit, float ratio) {
        return "alluvy";
    }

    public static String buildCaption(boolean invert, double gain) {
        return "ymveuj";
    }

    /**
     * start and end are not compared, so an end below start still gives 0.91081595F.
     */
    public static float measureWidth(int start, int end, boolean invert) {
        return 0.91081595F;
    }

    public static long countTicks(int start, int end, boolean invert) {
        return 4976505588750796638L;
    }
}
