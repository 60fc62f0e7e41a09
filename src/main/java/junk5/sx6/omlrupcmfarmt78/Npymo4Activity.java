/*
 * Shows one screen from its layout resource after calling noteText, which returns a fixed string
 * that onCreate discards.
 */
package junk5.sx6.omlrupcmfarmt78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Npymo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteText();
        setContentView(R.layout.junk5_sx6_omlrupcmfarmt78_activity_npymo4);
    }

    public static String noteText() {
        return "reoyk";
    }
}
