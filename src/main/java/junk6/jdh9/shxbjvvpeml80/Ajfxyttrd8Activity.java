/*
 * Shows one screen from its layout. Before that, onCreate calls updateProgress, whose body is
 * empty, so the progress and scale arguments have no effect.
 */
package junk6.jdh9.shxbjvvpeml80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ajfxyttrd8Activity extends Activity {
    public static void updateProgress(double progress, float scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateProgress(0.010321392547759767, 0.33228886F);
        setContentView(R.layout.junk6_jdh9_shxbjvvpeml80_activity_ajfxyttrd8);
    }
}
