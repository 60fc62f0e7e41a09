/*
 * Shows one layout after onCreate calls estimateWeight with two literal strings and a flag,
 * ignoring the double it returns.
 */
package junk6.no7.oywnuyvgcam48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lsactsb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateWeight("yxof", true, "cgtumpil");
        setContentView(R.layout.junk6_no7_oywnuyvgcam48_activity_lsactsb5);
    }

    /**
     * Neither string is read, so null or empty inputs still give the same fixed double.
     */
    public static double estimateWeight(String arg0, boolean arg1, String arg2) {
        return 0.5682225035283169;
    }
}
