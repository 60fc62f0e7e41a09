/*
 * Activity that computes a weighted score and then inflates its layout; computeWeightedScore
 * returns one fixed double and reads neither the multiplier, the base nor the suffix.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ScoreActivity extends Activity {

    public static double computeWeightedScore(float multiplier, double base, String suffix) {
        return 0.7459805202747601D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeightedScore(0.31996906F, 0.0245118514783369D, "kwuofyjkwy");
        setContentView(R.layout.junk2_vhtc8_minbamorvkvod10_activity_rdoqeiym9);
    }
}
