/*
 * Activity that calls isReady, ignores the answer, then sets its content view from a layout id.
 */
package junk2.kcxa5.yoswjhvbckoh89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Runhkh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Runhkh3Activity.isReady(); 
        setContentView(R.layout.junk2_kcxa5_yoswjhvbckoh89_activity_runhkh3);
            }

    /**
     * Always true; onCreate does not branch on it.
     */
    public static boolean isReady() {
        return true;
    }
}
