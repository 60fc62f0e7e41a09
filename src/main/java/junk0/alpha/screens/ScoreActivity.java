/*
 * Calls measureScore before setting a fixed layout on creation; the result is discarded, and
 * measureScore returns the same double for any title or flag.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureScore("sfwcck", false);
        setContentView(R.layout.junk0_fs9_qmrbl39_activity_emkjp1);
    }

    public static double measureScore(String transTitle, boolean speedWrappedTitle) {
        return 0.9312884769694496;
    }
}
