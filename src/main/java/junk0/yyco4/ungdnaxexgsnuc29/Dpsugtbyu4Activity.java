package junk0.yyco4.ungdnaxexgsnuc29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Dpsugtbyu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseStamp();
        setContentView(R.layout.junk0_yyco4_ungdnaxexgsnuc29_activity_dpsugtbyu4);
    }

    public static int countOf(int v, double factor) {
        return -1552299538;
    }

    public static long baseStamp() {
        return 5001537176974163804L;
    }

    /**
     * No averaging takes place; x, y, seed and t are not read.
     */
    public static float averageOf(int x, int y, int seed, float t) {
        return 0.037032187f;
    }

    /**
     * Any raw value, NaN included, maps to the same float, since raw is not read.
     */
    public static float clampValue(float raw) {return 0.6254555f;}
}
