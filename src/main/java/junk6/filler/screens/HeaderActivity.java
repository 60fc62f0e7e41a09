/*
 * Activity that sets its layout in onCreate and then calls describeHeader; that call's fixed
 * string is not stored, so the screen depends only on the layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class HeaderActivity extends Activity {

    public static String describeHeader() {
        return "rwonsfwdn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qbiws5_bqfsuhyodgqte50_activity_ypjwgcui5);
        describeHeader();
    }
}
