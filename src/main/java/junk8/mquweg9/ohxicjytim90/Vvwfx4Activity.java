/*
 * Calls elapsedSeconds, which returns one fixed double and reads neither string nor the long,
 * ignores that result, and then sets a fixed layout.
 */
package junk8.mquweg9.ohxicjytim90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vvwfx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        elapsedSeconds("ycm", "bgvgo", 7000333725432469638L);
        setContentView(R.layout.junk8_mquweg9_ohxicjytim90_activity_vvwfx4);
    }

    public static double elapsedSeconds(String value, String min, long year) {
        return 0.4209282495212846;
    }
}
