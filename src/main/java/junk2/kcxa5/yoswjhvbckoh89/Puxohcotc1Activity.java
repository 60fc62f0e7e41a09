/*
 * Activity that calls composeTitle, drops the string it returns, and then sets its content view
 * from a layout id.
 */
package junk2.kcxa5.yoswjhvbckoh89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Puxohcotc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Puxohcotc1Activity.composeTitle(0.16644663F,0.3655401F,"chuuybsjyi",0.4591334668832865); 
        setContentView(R.layout.junk2_kcxa5_yoswjhvbckoh89_activity_puxohcotc1);
            }

    /**
     * Returns one fixed literal; a null alpha is fine since it is never read.
     */
    public static String composeTitle(float level, float base, String alpha, double beta) {
        return "liemfx";
    }
}
