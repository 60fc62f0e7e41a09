/*
 * Activity that calls offsetValue on creation and then inflates its layout; the four static
 * helpers return constants, read no fields, and those with parameters ignore them.
 */
package junk3.hrdr5.xfkpmrvoeetf28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ubobefar0Activity extends Activity {
	
	public static float baseline() {
		return 0.35729802f;
	}

    public static long stampFrom(float value) {
		return 4403830463907421993L;
	}

    public static float ratioOf(double base, float time, double limit, long options) {
		return 0.45123172f;
	}

    public static int offsetValue() {
		return -1674647446;
	}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // Yields the same negative int each time; the value is not stored.
        offsetValue();
        
        setContentView(R.layout.junk3_hrdr5_xfkpmrvoeetf28_activity_ubobefar0);
    }
}
