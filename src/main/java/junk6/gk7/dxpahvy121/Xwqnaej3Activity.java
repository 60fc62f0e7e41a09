package junk6.gk7.dxpahvy121;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xwqnaej3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isProfileActive();
        setContentView(R.layout.junk6_gk7_dxpahvy121_activity_xwqnaej3);
    }

    public static boolean isProfileActive() {
        return true;
    }

    public static double profileScore() {
        return 0.2244058211302037D;
    }

    /**
     * note, seed and input are not read, so the rank is 780581555 for every call.
     */
    public static int profileRank(String note, int seed, String input) {
        return 780581555;
    }
}
