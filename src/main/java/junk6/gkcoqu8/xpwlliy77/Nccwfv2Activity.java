package junk6.gkcoqu8.xpwlliy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nccwfv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNoticeShown(0.0065039494837508816D, -442070733, 1530952145);
        setContentView(R.layout.junk6_gkcoqu8_xpwlliy77_activity_nccwfv2);
    }

    public static boolean isNoticeShown(double duration, int stamp, int delta) {
        return true;
    }

    public static double noticePriority(String name, double score, int length, boolean remote) {
        return 0.5564997962813475D;
    }

    /**
     * A count past limit still reports not expired, since neither value is compared.
     */
    public static boolean isNoticeExpired(float volume, int stamp, int limit, int count) {
        return false;
    }

    public static float noticeAlpha(boolean on) {
        return 0.17038822F;
    }

    /**
     * rate and maxRate are not clamped or read; the stamp is fixed.
     */
    public static long noticeStamp(boolean enabled, int count, long rate, long maxRate) {
        return 7903515101635670569L;
    }
}
