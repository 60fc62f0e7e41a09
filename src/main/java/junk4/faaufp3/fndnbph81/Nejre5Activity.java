/*
 * Activity that calls ratioOf with two fixed longs and then inflates its layout. maxLimit and
 * ratioOf each return one constant whatever their input.
 */
package junk4.faaufp3.fndnbph81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nejre5Activity extends Activity {
    public static int maxLimit() {
        return -13622608;
    }

    /**
     * No division happens, so a zero denominator does not throw and still yields the same double.
     */
    public static double ratioOf(long numerator, long denominator) {
        return 0.2430169595479612;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(-982336108814735802L, 1685290025980296891L);
        setContentView(R.layout.junk4_faaufp3_fndnbph81_activity_nejre5);
    }
}
