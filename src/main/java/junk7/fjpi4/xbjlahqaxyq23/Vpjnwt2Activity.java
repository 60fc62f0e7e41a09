/*
 * Android screen that inflates its layout in onCreate and afterwards passes a fixed string to
 * logMessage; of its five static helpers, three return constants and two have empty bodies.
 */
package junk7.fjpi4.xbjlahqaxyq23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vpjnwt2Activity extends Activity {

    public static int countItems(long value, double scale, boolean marker) {
        return 1630503446;
    }

    public static int sumTotals(double amount, double baseline, boolean check) {
        return -1055917479;
    }

    public static void recordPair(double x, double y) {
    }

    /**
     * Has an empty body, so the entry string is neither stored nor printed anywhere.
     */
    public static void logMessage(String entry) {
    }

    public static double scaleOffset(int index) {
        return 0.6719862080717233;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_fjpi4_xbjlahqaxyq23_activity_vpjnwt2);
        logMessage("cscfwn");
    }

}
