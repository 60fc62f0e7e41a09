/*
 * Activity that calls scaleNote with one fixed long, drops the result and then inflates its
 * layout.
 */
package junk1.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class NoteActivity extends Activity {

    /**
     * Returns 0.6241626755957514 for any input long.
     */
    public static double scaleNote(long l) {
        return 0.6241626755957514;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleNote(8293444972966918523L);setContentView(R.layout.junk1_bbehd8_qwyoy35_activity_cnabrbb10);
    }
}
