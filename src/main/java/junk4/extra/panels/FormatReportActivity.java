/*
 * Inflates its layout first, then calls formatReport with literal values and drops the returned
 * string. formatReport and nextValue each return a constant that no argument changes, so the
 * screen looks the same for any inputs.
 */
package junk4.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class FormatReportActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_de7_covroe82_activity_gqyibrcyj2);
        FormatReportActivity.formatReport(-772726826, 1257018331, true, 0.35957579874766776);
    }

    public static long nextValue(double shift, long token) {
        return -3562687080843560220L;
    }

    public static String formatReport(int token, int factor, boolean limit, double start) {
        return "xmjxjdxdjn";
    }
}
