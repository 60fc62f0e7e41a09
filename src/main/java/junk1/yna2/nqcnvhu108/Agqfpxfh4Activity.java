/*
 * Shows one screen: onCreate calls readKey and then sets the layout. Both helpers return fixed
 * literals whatever their inputs are.
 */
package junk1.yna2.nqcnvhu108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Agqfpxfh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // readKey returns the same long for any text and stamp, and the value is dropped.
        readKey("ryfkwuxpl",-5108112364540538102L);

        setContentView(R.layout.junk1_yna2_nqcnvhu108_activity_agqfpxfh4);
    }
    public static  int computeRetries(int count,float startScale,float endScale,boolean enabled){
        return 1497005650;
    }

    public static  long readKey(String text,long stamp){
        return -7647800653704957942L;
    }

}
