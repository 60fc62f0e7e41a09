package junk0.yyco4.ungdnaxexgsnuc29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Osjyd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateRate("rkbgecxymi",0.9286174686347715,971461389);
        setContentView(R.layout.junk0_yyco4_ungdnaxexgsnuc29_activity_osjyd3);
    }

    /**
     * The rate is fixed: label, v and n are not read, so an n of zero causes no division error.
     */
    public static double estimateRate(String label, double v, int n) {
        return 0.49238829351612323;
    }
}
