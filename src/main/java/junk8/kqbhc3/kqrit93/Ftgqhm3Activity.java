/*
 * Calls a formatter that returns the same string for any float, discards that string, and then
 * shows a fixed layout.
 */
package junk8.kqbhc3.kqrit93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ftgqhm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatWeight(0.9780796F);
        setContentView(R.layout.junk8_kqbhc3_kqrit93_activity_ftgqhm3);
    }

    public static String formatWeight(float rating) {
        return "dsasl";
    }
}
