/*
 * Activity whose onCreate calls applyFlag and then inflates its layout; selectTheme returns a
 * fixed string.
 */
package junk3.lalnos0.qludrvrmo59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Gdxgsmc5Activity extends Activity {

    /**
     * The body is empty, so neither count nor flag affects any state.
     */
    public static void applyFlag(int count, boolean flag) {
    }

    public static String selectTheme(boolean enabled, float threshold) {
        return "ejld";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(1796401979, false);
        setContentView(R.layout.junk3_lalnos0_qludrvrmo59_activity_gdxgsmc5);

    }

}
