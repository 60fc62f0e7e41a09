/*
 * Activity that calls weightFactor during creation and then inflates its layout.
 */
package junk3.hrdr5.xfkpmrvoeetf28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qceipw3Activity extends Activity {

    /**
     * Returns the same double for all inputs; none of the four parameters is read, so negative or
     * zero values need no handling.
     */
    public static double weightFactor(int rBP, float fractionOfResempt,
                                       double bCP, boolean thisIsSomeBasedOnAThing) {
        return 0.33871991421694114;
	}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        weightFactor(-589600177, (float)0.27124774, 0.9846767138015647, false);
        
        setContentView(R.layout.junk3_hrdr5_xfkpmrvoeetf28_activity_qceipw3);
    }
}
