/*
 * Shows one screen from its layout, then calls showBanner, whose body is empty. The width, height,
 * text and ratio it receives, including a negative height, therefore change nothing.
 */
package junk6.jdh9.shxbjvvpeml80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vpkybfch3Activity extends Activity {
    public static void showBanner(int width, int height, String text, double ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jdh9_shxbjvvpeml80_activity_vpkybfch3);
        showBanner(598474053, -1636739531, "tja", 0.31353726595168685);
    }
}
