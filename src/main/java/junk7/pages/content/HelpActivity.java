package junk7.pages.content;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

/**
 * lineWidth and headerText ignore their inputs and return constants.
 */
public class HelpActivity extends Activity {
    public static float lineWidth(double d, String s) { return 0.19833463F; }
    public static String headerText(float f, String s, float g) { return "opy"; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned width is discarded.
        lineWidth(0.3695251041826966, "ysy");
        setContentView(R.layout.junk7_euckiv0_gjhdtbn66_activity_ohpymqw2);
    }
}
