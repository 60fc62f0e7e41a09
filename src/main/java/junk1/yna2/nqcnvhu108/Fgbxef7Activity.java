/*
 * Shows one screen: the layout is set first, then computeMix runs. All five helpers take no state
 * and return fixed literals, with computeBucket ignoring its ratio.
 */
package junk1.yna2.nqcnvhu108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Fgbxef7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_yna2_nqcnvhu108_activity_fgbxef7);

        // The float from computeMix is not kept, so this call leaves the inflated layout as it is.
        computeMix();
    }
    public static  int computeStep(){
        return 269943644;
    }

    public static  float computeMix(){
        return 0.112529576F;
    }

    public static  double computeHalfLife(){
        return 0.6551680204341984D;
    }

    public static  int computeBucket(double ratio){
        return -359117405;
    }

    public static  int computeQuota(){
        return -314209213;
    }

}
