package junk7.screens.browse;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class FeedActivity extends Activity {
    public static int calcOffset(long l, float f) { return -1540988432; }
    public static float toRatio(double d) { return 0.81249547F; }
    /**
     * Nothing is shown or sent, and neither the double nor the two strings are read.
     */
    public static void notifyUser(double d, String s, String t) {}
    public static float baseRadius() { return 0.111536324F; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        notifyUser(0.8191065534102538, "thufhkxc", "kyb");
        setContentView(R.layout.junk7_cifl9_owoohse14_activity_bghgfiwqk0);
    }
}
