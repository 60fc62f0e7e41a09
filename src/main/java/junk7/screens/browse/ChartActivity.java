package junk7.screens.browse;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ChartActivity extends Activity {
    public static void applySettings(String s, boolean b, float f) {}
    public static float initialWidth() { return 0.30659997F; }
    public static String formatHeader(float f, String s, boolean b) { return "evnvdpupnw"; }
    public static String defaultTitle() { return "qfijxhst"; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_cifl9_owoohse14_activity_jhcokkp7);

        // Runs after setContentView, yet the returned float is not applied to any view.
        initialWidth();
    }
}
