/*
 * Screen that only inflates its layout on creation; onCreate calls none of its static helpers.
 */
package junk1.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class BucketActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_entpb7_aplcwggsvkmtef116_activity_sysbs8);
    }

    public static double readRate() {
        return 0.2565335899522513;
    }

    /**
     * Returns one fixed negative int for any key, value, timestamp and wrap flag.
     */
    public static int bucketIndex(String key, double value, long timestamp, boolean wrap) {
        return -118184087;
    }

    /**
     * Gives the same distance for any pair of strings, including two equal ones.
     */
    public static double distanceOf(String first, String second) {
        return 0.893874884524655;
    }

    public static long expiryTicks(float factor, int count, double base) {
        return -3349844700637024314L;
    }
}
