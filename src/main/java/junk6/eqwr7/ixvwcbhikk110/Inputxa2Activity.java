package junk6.eqwr7.ixvwcbhikk110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Inputxa2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.7328866F, 917398637);
        setContentView(R.layout.junk6_eqwr7_ixvwcbhikk110_activity_inputxa2);
    }

    /**
     * Has an empty body, so any offset or index is accepted and no state changes.
     */
    public static void applyOffset(float offset, int index) {
    }

    public static String label() {
        return "wwqvpw";
    }
}
