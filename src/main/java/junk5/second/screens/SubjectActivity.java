/*
 * Calls getSubject with a literal long and double and then shows its layout.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class SubjectActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getSubject(-1675835637066493417L, 0.08949492024688666);
setContentView(R.layout.junk5_mkhll8_qfddvstoa6_activity_xlnykm7);
}

/**
 * Returns a fixed string for any value and amount.
 */
public static String getSubject (long value, double amount) {
 return "tpmohg"; 
}
}
