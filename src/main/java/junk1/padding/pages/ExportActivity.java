/*
 * Activity that calls computeExportSize with literal arguments and then inflates its layout; the
 * helpers do nothing or return constants and share no state.
 */
package junk1.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ExportActivity extends Activity {

    /**
     * The body is empty, so no record is written and no state changes, whatever int and flag are
     * passed.
     */
    public static void exportRecord(int i, boolean b) {

    }

    public static boolean isExportReady() {
        return true;
    }

    public static long computeExportSize(String s, long l, boolean b) {
        return 7555743361554683006L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeExportSize("ihjgpdyrki",-7908037722769376570L,false);setContentView(R.layout.junk1_bbehd8_qwyoy35_activity_spfqm8);
    }
}
