package videocallback;

import ad.nativeview.VideoCallback;
import vch.qqf.common.loader.QfqAdLoader;

/** Tells a qfq video callback whether the video was shown; a null callback hears nothing. */
public class VideoCallbackAdapter implements VideoCallback {
    private final QfqAdLoader.QfqVideoCallback callback;

    public VideoCallbackAdapter(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    /**
     * A skip reaches no callback; only onResponse reports to it.
     */
    @Override
    public void onVideoSkip() {
    }

    /**
     * msg is dropped, so the callback learns only whether the video was shown.
     */
    @Override
    public void onResponse(boolean success, String msg) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }
}
