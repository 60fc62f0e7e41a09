package junk0.yssx7.dhiycjsoc91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Uymlpgb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        renderText(true,2327769121610459825L,0.63499457f,0.5508719889162441);
        setContentView(R.layout.junk0_yssx7_dhiycjsoc91_activity_uymlpgb4);
    }

    /**
     * Empty body; no listener or stored value is touched.
     */
    public static void notifyChange(boolean enabled, String trigger, boolean toggled) {
    }

    /**
     * a and b are not added, so int overflow cannot arise; the same long comes back for any input.
     */
    public static long sumCodes(int a, int b, String noise) {
        return 1650896323257456908L;
    }

    public static String renderText(boolean enabled, long timestamp, float amount, double fallback) {
        return "rysidd";
    }

    /**
     * label may be null and intensity any int; the result stays fixed.
     */
    public static double measureRatio(String label, int intensity) {
        return 0.8754814451014415;
    }

}
