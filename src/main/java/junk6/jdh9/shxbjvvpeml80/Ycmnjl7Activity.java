/*
 * Shows one screen from its layout after calling toggleView, whose empty body means the visibility
 * flag and id have no effect.
 */
package junk6.jdh9.shxbjvvpeml80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ycmnjl7Activity extends Activity {
    public static void toggleView(boolean visible, int id) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleView(true, 725007063);
        setContentView(R.layout.junk6_jdh9_shxbjvvpeml80_activity_ycmnjl7);
    }
}
