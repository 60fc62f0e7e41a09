package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;

/** The round red packet's guide page; while it is on screen the home page holds back its own guides. */
public class RoundRedpacketGuideActivity extends Activity {

    /**
     * Static, so shared by every instance. It is true only between onResume and onPause.
     */
    private static boolean showing;

    public static boolean isShowing() {
        return showing;
    }

    @Override
    protected void onResume() {
        super.onResume();
        showing = true;
    }

    @Override
    protected void onPause() {
        showing = false;
        super.onPause();
    }
}
