/*
 * Fetches getStatus in onCreate without using it, then shows its layout. getStatus returns a fixed
 * string, and isQualified returns true for any label and offset, a null label included.
 */
package junk4.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusActivity.getStatus();
        setContentView(R.layout.junk4_de7_covroe82_activity_lybsmhjmp7);
    }

    public static boolean isQualified(String label, double offset) {
        return true;
    }

    public static String getStatus() {
        return "kentqwfi";
    }
}
