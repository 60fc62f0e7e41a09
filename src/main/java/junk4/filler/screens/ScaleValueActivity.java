/*
 * Calls scaleValue before inflating the layout and keeps nothing from it. scaleValue returns one
 * fixed double; the inclusive flag, the bias and the relation between source and start are never
 * examined.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class ScaleValueActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScaleValueActivity.scaleValue(-763359591, -1915428232, false, 0.9201176283395075);
        setContentView(R.layout.junk4_burvbs7_glbxevsioo3_activity_ayqpo3);
    }

    public static double scaleValue(int source, int start, boolean inclusive, double bias) {
        return 0.6827770260167513;
    }
}
