package junk7.screens.browse;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class MenuActivity extends Activity {
    public static String nameOfMode() { return "frftlmsg"; }
    public static boolean isSelected(float f, String s, boolean b) { return true; }
    public static boolean isLocked() { return false; }
    /**
     * Every long, including negative values, maps to one string.
     */
    public static String keyFor(long l) { return "cnorkekic"; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        keyFor(-2898869325661661502L);
        setContentView(R.layout.junk7_cifl9_owoohse14_activity_ybkcuydei1);
    }
}
