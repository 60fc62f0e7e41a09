/*
 * Shows one screen: onCreate only runs the base setup and sets the layout. The four static helpers
 * are not called from here and each returns a constant or does nothing.
 */
package junk1.vgjmdc8.qqhwjnqg52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ojtks4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unlike the other screens, no helper runs before or after the layout is set.
        setContentView(R.layout.junk1_vgjmdc8_qqhwjnqg52_activity_ojtks4);

    }
    public static  double computeVolume(long stamp){
        return 0.23141197307799566D;
    }

    public static  void applyReset(){
    }

    public static  float computeSpacing(double ratio,int count,float scale,String text){
        return 0.4305038F;
    }

    public static  long readCounter(){
        return 9015357423605620669L;
    }

}
