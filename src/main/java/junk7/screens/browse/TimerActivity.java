package junk7.screens.browse;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class TimerActivity extends Activity {
    /**
     * The long argument does not scale the result; the same double comes back every time.
     */
    public static double scaleDuration(long l) { return 0.7971767022612; }
    public static int readMaxCount() { return -1225757691; }
    public static String currentLabel() { return "hip"; }
    public static float estimateSpeed(long l, int i) { return 0.03455484F; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readMaxCount();
        setContentView(R.layout.junk7_cifl9_owoohse14_activity_vflnysq3);
    }
}
