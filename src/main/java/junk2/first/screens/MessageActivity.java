/*
 * Screen that inflates one layout when created; both static helpers return constants no matter
 * what arguments they get, and creation calls buildMessage before the layout is set.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class MessageActivity extends Activity {

    public static long computeTimeout(float weight) {
        // Returns one fixed negative value for any weight, including NaN or infinity.
        return -972151871830837534L;
    }

    public static String buildMessage(double timeout, float weight, String context) {
        return "hbapndqnw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(0.23888874274296934D, 0.887473F, "rsmoiiu");
        setContentView(R.layout.junk2_ubxny8_jjnqidwqsnc117_activity_pfvemu5);
    }
}
