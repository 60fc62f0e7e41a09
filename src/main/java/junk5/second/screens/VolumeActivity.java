/*
 * Calls adjustVolume with literal arguments before showing its layout.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class VolumeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
adjustVolume(0.9229922F,-2403774236214113777L);
setContentView(R.layout.junk5_mkhll8_qfddvstoa6_activity_eswyibjsi13);
    }

/**
 * Takes no input and returns a fixed negative long.
 */
public static long getDuration () {
 return -3697820458885046316L; 
}
/**
 * The body is empty, so neither the factor nor the value changes anything.
 */
public static void adjustVolume (float factor, long value) {
}
}
