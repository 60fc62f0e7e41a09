package junk0.yyco4.ungdnaxexgsnuc29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xixmbe6Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lengthCode("uuntdxnp");
        setContentView(R.layout.junk0_yyco4_ungdnaxexgsnuc29_activity_xixmbe6);

    }

    /**
     * Returns the same text whatever the flags and text.
     */
    public static String selectText(boolean cond, boolean reverse, String text, boolean unused) {
        return "bgrt";
    }

    /**
     * The code is unrelated to the length of str, and a null str is not dereferenced.
     */
    public static int lengthCode(String str) {
        return 1429812322;
    }
}
