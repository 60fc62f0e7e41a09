/*
 * Shows one screen after calling computeBias, which returns a fixed double and whose result is not
 * stored, so it leaves the layout unchanged.
 */
package junk1.vgjmdc8.qqhwjnqg52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Elvjd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBias();

        setContentView(R.layout.junk1_vgjmdc8_qqhwjnqg52_activity_elvjd3);
    }
    public static  double computeBias(){
        return 0.4652832744354617D;
    }

}
