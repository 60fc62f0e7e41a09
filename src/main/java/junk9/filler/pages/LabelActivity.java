/*
 * Activity that inflates its layout and then calls a static tagging helper, dropping its string
 * result. The helper returns one literal regardless of the id or dot flag.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk9_fc2_eaaeaxxy41_activity_iwlqsqd0);
        tagLabel("ytpxyu", true);
    }

    public static String tagLabel(String rawId, boolean withDot) { return "hjktaxfm"; }
}
