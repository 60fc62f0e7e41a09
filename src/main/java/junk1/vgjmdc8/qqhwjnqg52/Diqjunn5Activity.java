/*
 * Shows one screen: onCreate calls isActive and then sets the layout. isActive always returns true
 * and isLocked always false, and the two apply helpers have empty bodies.
 */
package junk1.vgjmdc8.qqhwjnqg52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Diqjunn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The boolean returned is not kept, so this call does not affect the screen.
        isActive();

        setContentView(R.layout.junk1_vgjmdc8_qqhwjnqg52_activity_diqjunn5);
    }
    public static  boolean isLocked(){
        return false;
    }

    /**
     * Empty body: the flag and text are ignored.
     */
    public static  void applyHint(boolean enabled,String text){
    }

    public static  double computeHeight(float scale,long start,long end){
        return 0.9547877042633899D;
    }

    public static  boolean isActive(){
        return true;
    }

    /**
     * Empty body: none of the four arguments is used.
     */
    public static  void applyPadding(double ratio,float startScale,float endScale,int count){
    }

}
