/*
 * Passes a factor to scaleValue and then shows its layout.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
scaleValue(0.7527338F);
setContentView(R.layout.junk5_mji2_huress109_activity_kgflqu7);
    }

/**
 * Returns a fixed float, and the input factor takes no part in the result.
 */
public static float scaleValue (float factor) {
 return 0.4736094F; 
}
}
