/*
 * Screen that sets its layout first and then calls hashSeed, which ignores seed, salt and mode and
 * returns one fixed int.
 */
package junk1.cl1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class HashSeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cl1_ihukwryyx19_activity_bwbkiu7);

        hashSeed(0.6083143f, 0.12657485318146777, "wywjtpm");
    }

    public static int hashSeed(float seed, double salt, String mode) {
        return -547820171;
    }
}
