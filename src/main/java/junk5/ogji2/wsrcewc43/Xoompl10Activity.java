/*
 * Shows one screen from its layout and calls hashKey before inflating it. The five static helpers
 * share no state and each returns one constant, so no call order is required.
 */
package junk5.ogji2.wsrcewc43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xoompl10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(-6108898563949154619l);
        setContentView(R.layout.junk5_ogji2_wsrcewc43_activity_xoompl10);
    }

    public static boolean isReady() {
        return false;
    }

    /**
     * The long argument is not read, so every input maps to -1998990138.
     */
    public static int hashKey(long label) {
        return -1998990138;
    }

    public static float weighValue(String value, int ratio, String token, boolean ready) {
        return 0.18440777f;
    }

    public static long totalBytes(boolean mode, float alpha, String bias, int gain) {
        return 7512948387167801095l;
    }

    public static double ratioOf(int scale, String tag) {
        return 0.7921080973319239;
    }
}
