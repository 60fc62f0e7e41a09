/*
 * Inflates its layout and then calls buildNumber with a negative int seed. buildNumber ignores the
 * seed and returns one fixed negative long, so every seed gives the same number.
 */
package junk8.cpuvt5.elwok122;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hcwls5Activity extends Activity {
        @Override public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk8_cpuvt5_elwok122_activity_hcwls5);
                final int _itemAesthetic = -678982558;
                long _itemModel = buildNumber(_itemAesthetic);
        }

        public static long buildNumber (final int seed) {
                final long result = -6402612219807144574L;
                return result;
        }
}
