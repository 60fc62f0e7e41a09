/*
 * Shows one screen: onCreate calls checkAccess and then sets the layout. checkAccess returns false
 * for any input, and applyInset has an empty body.
 */
package junk1.vgjmdc8.qqhwjnqg52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Memreaq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The false result is dropped, so whatever arguments are passed here, the activity goes on
        // to set its layout.
        checkAccess(1757086484,-8390693583181686755L,"doak",-5882268996762211185L);

        setContentView(R.layout.junk1_vgjmdc8_qqhwjnqg52_activity_memreaq1);
    }
    public static  boolean checkAccess(int count,long start,String text,long end){
        return false;
    }

    public static  void applyInset(float startScale,float endScale){
    }

}
