/*
 * Activity that compares two session ids and then inflates its layout; isSameSession returns false
 * for all pairs, including a pair of equal ids.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class SessionActivity extends Activity {

    public static boolean isSameSession(long id, long otherId) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSameSession(-8016551643711992753L, -4899019782640054996L);
        setContentView(R.layout.junk2_vhtc8_minbamorvkvod10_activity_opnhbkie2);
    }
}
