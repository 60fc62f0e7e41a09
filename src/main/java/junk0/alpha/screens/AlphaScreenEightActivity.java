/*
 * Shows one fixed layout as a plain Activity screen. Before inflating it, onCreate calls a static
 * helper that returns a constant string.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AlphaScreenEightActivity extends Activity {
    public static String provideLabelText() {
        return "yijfkqeyfl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provideLabelText();
        setContentView(R.layout.junk0_llpqh2_gvbhxoqrxlnvj34_activity_whsbee6);
    }
}
