/*
 * Sets its layout and then calls adjustBounds, whose body is empty, so the min and max passed in
 * change nothing and their order relative to each other is never checked.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class AdjustBoundsActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_burvbs7_glbxevsioo3_activity_hellrvxvm5);
        AdjustBoundsActivity.adjustBounds(0.4853363025766275, 0.9609459717981748);
    }

    public static void adjustBounds(double min, double max) {
    }
}
