package junk6.screens.main;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ListActivity extends Activity {
    public static boolean hasEntry(String s) { return false; }
    /**
     * Returns the same negative int for every argument combination, including null strings.
     */
    public static int countItems(boolean b, String s, boolean c) { return -1490829781; }
    public static boolean matchesPattern(int i, String s, double d) { return false; }
    public static float sampleLevel(boolean b) { return 0.8594114F; }
    public static long deriveSeed(boolean b, long l) { return -3253929510767043738L; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_yc7_yxkvysohmh63_activity_ycbpgbxki0);
    }
}
