package junk0.yssx7.dhiycjsoc91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Uabedrdph7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countValue();
        setContentView(R.layout.junk0_yssx7_dhiycjsoc91_activity_uabedrdph7);
    }

    /**
     * Counts nothing; k is a fixed literal.
     */
    public static int countValue() {
        int k = 683077121;

        return k;

    }
}
