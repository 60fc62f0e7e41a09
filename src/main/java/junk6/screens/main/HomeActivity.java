package junk6.screens.main;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class HomeActivity extends Activity {
    public static double averageRate(long l, float f) { return 0.7407109925701401; }
    public static void refreshCache() {}
    public static double parseRatio(String s) { return 0.19887097679987042; }
    /**
     * Neither string nor the ratio is read, so the result is the same float even for null strings.
     */
    public static float blendAlpha(String first, String second, float ratio) {
        return 0.088859856F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refreshCache();
        setContentView(R.layout.junk6_yc7_yxkvysohmh63_activity_uddpi2);
    }
}
