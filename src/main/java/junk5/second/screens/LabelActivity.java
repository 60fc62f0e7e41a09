/*
 * Calls getLabel with a literal factor before setting the layout.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getLabel(0.3900547F);
setContentView(R.layout.junk5_mkhll8_qfddvstoa6_activity_fxibok9);
    }

/**
 * Returns a fixed float that neither the text nor the two long values affect.
 */
public static float getScore (String text, long value, long secondValue) {
 return 0.025265336F; 
}
public static String getLabel (float factor) {
 return "fgqbmieb"; 
}

}
