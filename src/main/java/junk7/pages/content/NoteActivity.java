package junk7.pages.content;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

/**
 * formatMessage returns the same string for any arguments.
 */
public class NoteActivity extends Activity {
    public static String formatMessage(long l, int i) { return "gygfpe"; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded before the layout is set.
        formatMessage(-6848075408890982284L, 2128720584);
        setContentView(R.layout.junk7_euckiv0_gjhdtbn66_activity_eqnbkm0);
    }
}
