/*
 * Screen that calls toggleHighlight before setting its layout; toggleHighlight has an empty body,
 * so the enabled flag has no effect.
 */
package junk1.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class HighlightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleHighlight(true);
        setContentView(R.layout.junk1_entpb7_aplcwggsvkmtef116_activity_nwwsmsxuo11);
    }

    public static void toggleHighlight(boolean enabled) {}
}
