/*
 * Android screen that calls logTick, which does nothing, before inflating its layout.
 */
package junk7.qvhpp2.limyd57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jyjivgkc10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTick(-6918933095375927265L);
        setContentView(R.layout.junk7_qvhpp2_limyd57_activity_jyjivgkc10);
    }

    /**
     * The body is empty, so the marker is neither logged nor kept.
     */
    public static void logTick(long marker) {
    }

    /**
     * Also empty, so there is no buffer to flush.
     */
    public static void flushBuffer() {
    }
}
