/*
 * Shows one screen. onCreate calls computeScale with a literal delay and volume before setting the
 * layout.
 */
package junk3.onrqw0.nfmdrouq9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xdcimu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScale(-8648521267262016932L, 0.9255565F);
        setContentView(R.layout.junk3_onrqw0_nfmdrouq9_activity_xdcimu5);
    }

    /**
     * Returns the same double for any delay and volume.
     */
    public static double computeScale(long delay, float volume){return 0.5262294427472096;}

    /**
     * Returns one fixed string for any id, premium flag or verified flag.
     */
    public static String getBadge(long id, boolean premium, boolean verified){return "gdgbxkd";}

}
