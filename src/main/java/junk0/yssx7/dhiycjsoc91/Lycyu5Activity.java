package junk0.yssx7.dhiycjsoc91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lycyu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled();
        setContentView(R.layout.junk0_yssx7_dhiycjsoc91_activity_lycyu5);
    }

    /**
     * Returns true for any threshold and keyword, a null keyword included, since neither is read.
     */
    public static boolean checkFlag(float threshold, String keyword) {
        boolean flag = true;
        return flag;

    }

    /**
     * Every input, null included, yields the same long.
     */
    public static long hashKey(String input) {
        return -7483053911467363820L;

    }

    public static boolean isEnabled() {
        boolean value = true;
        return value;

    }


}
