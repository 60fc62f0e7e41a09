/*
 * Calls isVisibleImage, which returns true for any rating, ignores that result, and then sets a
 * fixed layout.
 */
package junk8.leyvnh9.ftost22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qfprbygiy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisibleImage(0.5628634F);
        setContentView(R.layout.junk8_leyvnh9_ftost22_activity_qfprbygiy4);
    }

    public static boolean isVisibleImage(float rating) {
        return true;
    }
}
