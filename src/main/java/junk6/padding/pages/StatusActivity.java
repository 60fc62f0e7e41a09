/*
 * Activity that calls describeStatus, which returns a fixed string that is not kept, and then sets
 * its one layout in onCreate.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class StatusActivity extends Activity {

    public static String describeStatus() {
        return "srt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeStatus();
        setContentView(R.layout.junk6_qxtdk0_yqwbyy12_activity_sqgcysc0);
    }
}
