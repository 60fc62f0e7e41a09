/*
 * Android screen that calls transformStamp and discards its result before inflating its layout.
 */
package junk7.qvhpp2.limyd57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xhgaysmo9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transformStamp(123171739992498539L);
        setContentView(R.layout.junk7_qvhpp2_limyd57_activity_xhgaysmo9);
    }

    /**
     * No transform is applied, so the same long comes back for every salt.
     */
    public static long transformStamp(long salt) {
        return 3998765027493887776L;
    }
}
