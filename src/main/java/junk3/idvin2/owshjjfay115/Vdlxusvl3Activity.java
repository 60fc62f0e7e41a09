/*
 * An Android screen that calls a static helper, discards the fixed double it returns, and then
 * inflates its layout. The helper ignores all four of its arguments.
 */
package junk3.idvin2.owshjjfay115;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vdlxusvl3Activity extends Activity {

    public static double calcRatio(boolean factor, int bias, double amount, long rate) {
        return 0.13316336725636235;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcRatio(true, 346167853, 0.7314801623183417, 4982117699900801318L) ;
        setContentView(R.layout.junk3_idvin2_owshjjfay115_activity_vdlxusvl3);

    }
}
