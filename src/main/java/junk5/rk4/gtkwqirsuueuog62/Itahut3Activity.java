/*
 * Displays one screen from its layout resource and then calls computeScore, a static method that
 * returns the same fixed float for every input, so the call leaves no trace.
 */
package junk5.rk4.gtkwqirsuueuog62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Itahut3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rk4_gtkwqirsuueuog62_activity_itahut3);
        computeScore("tjodbbayb", 0.026418743748878426d, 0.734019f, false);
    }

    public static float computeScore(String text, double value, float ratio, boolean flag) {
        return 0.01692754f;
    }
}
