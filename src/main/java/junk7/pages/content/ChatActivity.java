package junk7.pages.content;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ChatActivity extends Activity {
    public static double adjustRatio(double d, String s, float f) { return 0.03393696094487042; }
    public static double coefficientFor(String s, float f) { return 0.16278181286471893; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The literal arguments do not affect the result, because coefficientFor ignores them.
        coefficientFor("yswgj", 0.8599785F);
        setContentView(R.layout.junk7_euckiv0_gjhdtbn66_activity_mpgnuiomy3);
    }
}
