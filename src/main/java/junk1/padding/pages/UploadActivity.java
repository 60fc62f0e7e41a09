/*
 * Activity that calls computeUploadRatio with a literal double and string, keeps nothing, and
 * inflates its layout; the helpers return fixed values and read no parameters.
 */
package junk1.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class UploadActivity extends Activity {

    public static double computeUploadRatio(double d, String s) {
        return 0.2376005467709923;
    }

    /**
     * Returns the same negative int for any flag and string.
     */
    public static int countUploadRetries(boolean b, String s) {
        return -1296967432;
    }

    /**
     * Returns one fixed string whatever floats and flag are given.
     */
    public static String buildUploadPath(float f, float f1, boolean b) {
        return "ymysmrckl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeUploadRatio(0.7239605264721557,"nfnfwttttm");setContentView(R.layout.junk1_bbehd8_qwyoy35_activity_uqjhbmiu3);
    }
}
