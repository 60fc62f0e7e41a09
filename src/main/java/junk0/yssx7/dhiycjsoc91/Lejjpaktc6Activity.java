package junk0.yssx7.dhiycjsoc91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

/**
 * Activity that sets its layout first and then makes an empty call.
 */
public class Lejjpaktc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_yssx7_dhiycjsoc91_activity_lejjpaktc6);
        // Runs after setContentView, but the call has no effect, so the order does not matter
        // here.
        recordTrace(-349410553193732216L,0.7357699f,"rlk","abbdbjma");
    }

    /**
     * Ignores all four arguments; null strings are accepted.
     */
    public static void recordTrace(long id, float noise, String tag, String ignored) {
    }
}
