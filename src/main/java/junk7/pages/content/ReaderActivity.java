package junk7.pages.content;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

/**
 * The helpers return constants. normalizeText returns a fixed string rather than a transformed
 * version of its input.
 */
public class ReaderActivity extends Activity {
    public static long timeoutFor(boolean b, int i) { return 5251463706040265623L; }
    public static int countRetries(float f, double d, long l) { return -1188215180; }
    public static String normalizeText(String s) { return "vlyjnnvc"; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The normalized text is discarded.
        normalizeText("japuhtmsdl");
        setContentView(R.layout.junk7_euckiv0_gjhdtbn66_activity_mfrbye5);
    }
}
