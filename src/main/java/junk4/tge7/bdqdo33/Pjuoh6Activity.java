/*
 * On creation, calls computeScale, drops its constant result, and then shows this activity's
 * layout. Every static helper either returns a literal or, like applyOffset, has an empty body, so
 * argument values never change any outcome.
 */
package junk4.tge7.bdqdo33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Pjuoh6Activity extends Activity {

    public static int getIndex (boolean arg0, boolean arg1, float arg2, float arg3) {
        return 234724478;
    }

    public static int getOffset (long arg0) {
        return 1312830942;
    }

    public static void applyOffset (long arg0, double arg1, boolean arg2, long arg3) {
    }

    public static java.lang.String getTitle (boolean arg0, float arg1, int arg2) {
        return "xkcdyhuyao";
    }

    /**
     * Returns 0.23915839f even for the negative int that onCreate passes.
     */
    public static float computeScale (int arg0, float arg1, boolean arg2) {
        return 0.23915839f;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(-806067969,0.76261044f,false);
        setContentView(R.layout.junk4_tge7_bdqdo33_activity_pjuoh6);
    }
}
