/*
 * Activity whose onCreate calls buildSubtitle and then sets its layout. Both helpers return fixed
 * strings, so the size argument has no effect on the result.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class SubtitleActivity extends Activity {

    public static String buildSubtitle(float size) {
        return "cennid";
    }

    public static String describeFooter() {
        return "pradtxqr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSubtitle(0.30746037F);
        setContentView(R.layout.junk6_qxtdk0_yqwbyy12_activity_dqprm5);
    }
}
