/*
 * Calls centerLatitude and discards its constant, then sets a fixed layout. zoomLevel likewise
 * returns one fixed double whatever its flags or string.
 */
package junk8.mquweg9.ohxicjytim90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Earlhgxeo7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centerLatitude();
        setContentView(R.layout.junk8_mquweg9_ohxicjytim90_activity_earlhgxeo7);
    }

    public static double zoomLevel(boolean time, String month, boolean value) {
        return 0.07512060252398345;
    }

    public static double centerLatitude() {
        return 0.821738088266588;
    }
}
