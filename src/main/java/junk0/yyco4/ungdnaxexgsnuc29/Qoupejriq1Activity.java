package junk0.yyco4.ungdnaxexgsnuc29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qoupejriq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_yyco4_ungdnaxexgsnuc29_activity_qoupejriq1);
    }
    public static int offsetCode() {
        return -2100795523;
    }

    /**
     * Gives the same int on every call, with no state behind it.
     */
    public static int limitCount() {
        return 857975264;
    }

    public static int defaultCode() {
        return -1147830944;
    }
}
