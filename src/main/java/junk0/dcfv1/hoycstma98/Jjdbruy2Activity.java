/*
 * Activity that formats a caption from a fixed size, value, flag and text before inflating its
 * layout; the formatter returns the same short string for every input.
 */
package junk0.dcfv1.hoycstma98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jjdbruy2Activity extends Activity {

    public static String formatCaption(float size, double value, boolean enabled, String text) {
                return "anpm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCaption(0.553329F,0.4426565206909665,true,"veddmjlrr");
        setContentView(R.layout.junk0_dcfv1_hoycstma98_activity_jjdbruy2);
    }
}
