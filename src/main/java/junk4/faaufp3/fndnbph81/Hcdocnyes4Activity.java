/*
 * Activity that inflates its layout and then calls loadScore, which takes no input and always
 * returns the same double.
 */
package junk4.faaufp3.fndnbph81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hcdocnyes4Activity extends Activity {
    public static double loadScore() {
        return 0.34720225523762427;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_faaufp3_fndnbph81_activity_hcdocnyes4);
        loadScore();
    }
}
