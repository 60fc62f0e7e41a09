/*
 * Inflates its layout and then calls updateTimer, whose body is empty, so the shift and rate
 * passed in neither start nor change any timer.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class UpdateTimerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cyjacp0_ounaoaprunj51_activity_rafxrxq1);
        UpdateTimerActivity.updateTimer(4946520381366595384L, 0.5922007F);
    }

    public static void updateTimer(long shift, float rate) {
    }
}
