/*
 * Sets a fixed layout on creation. Its static helpers ignore their arguments and each return a
 * fixed value.
 */
package junk8.kqbhc3.kqrit93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Eoveda6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and discards its constant result, so the order of the two
        // calls has no effect on the layout.
        computeCode(-3661493823752185189L);
        setContentView(R.layout.junk8_kqbhc3_kqrit93_activity_eoveda6);
    }

    public static boolean isValidStamp(long ts) {
        return true;
    }

    public static int computeCode(long ts) {
        return -715885401;
    }

    public static boolean isEmptyName(String name) {
        return false;
    }

    public static String formatLabel(int rating) {
        return "jekvixrr";
    }
}
