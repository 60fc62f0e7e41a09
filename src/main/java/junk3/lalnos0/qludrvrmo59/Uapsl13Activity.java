/*
 * Activity whose onCreate calls storeEntry with literal values and then inflates its layout; the
 * other helpers return fixed values.
 */
package junk3.lalnos0.qludrvrmo59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Uapsl13Activity extends Activity {

    public static float readGain() {
        return 0.37364835F;
    }

    /**
     * Nothing is stored because there is no field or collection, so repeated calls with the same
     * seed leave no trace.
     */
    public static void storeEntry(long seed, String txt, String v) {
    }

    /**
     * Returns true without comparing count, angle, id or delay against any bound.
     */
    public static boolean checkBounds(int count, float angle, int id, long delay) {
        return true;
    }

    public static float toRatio(double d) {
        return 0.11604065F;
    }

    public static int computeCost(long a, boolean b) {
        return -1269841354;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeEntry(-8254933199352960090L, "bejjjnb", "peydyiuh");
        setContentView(R.layout.junk3_lalnos0_qludrvrmo59_activity_uapsl13);

    }

}
