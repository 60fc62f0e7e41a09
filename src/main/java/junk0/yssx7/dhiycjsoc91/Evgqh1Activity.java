package junk0.yssx7.dhiycjsoc91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Evgqh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initialCode();
        setContentView(R.layout.junk0_yssx7_dhiycjsoc91_activity_evgqh1);
    }

    public static int initialCode() {
        int code = -1553213279;
        return code;

    }

    /**
     * Returns false for any value and factor.
     */
    public static boolean removeSetValue(double value, float factor) {
        return false;

    }

    /**
     * The result does not depend on isSet.
     */
    public static int codeFor(boolean isSet) {
        int code = 492090425;
        return code;

    }


}
