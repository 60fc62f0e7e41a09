package ads;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler the loading overlays post their delayed status changes through. */
public class AdConfigProvider extends Handler {

    public AdConfigProvider() {
        // Bound to the main looper, so posted work runs on the UI thread whichever thread creates
        // the handler.
        super(Looper.getMainLooper());
    }
}
