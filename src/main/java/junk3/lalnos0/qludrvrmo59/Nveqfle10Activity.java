/*
 * Activity whose onCreate calls isReady and then inflates its layout; its helpers return
 * constants.
 */
package junk3.lalnos0.qludrvrmo59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nveqfle10Activity extends Activity {

    public static int countMatches(float myMin, String c) {
        return 717693096;
    }

    public static String readTitle() {
        return "rgnlrgsycd";
    }

    /**
     * Returns false; the class has no fields, so no state exists that could make it true.
     */
    public static boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk3_lalnos0_qludrvrmo59_activity_nveqfle10);

    }

}
