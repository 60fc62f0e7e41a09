/*
 * Activity that calls bonusFor with a fixed key, which returns one float for any key, then
 * inflates its layout.
 */
package junk4.fum4.gkhdwtoqkkoq95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Sekit3Activity extends Activity {
    public static float bonusFor(String key) {
        return 0.06143689F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bonusFor("jafignruek");
        setContentView(R.layout.junk4_fum4_gkhdwtoqkkoq95_activity_sekit3);
    }
}
