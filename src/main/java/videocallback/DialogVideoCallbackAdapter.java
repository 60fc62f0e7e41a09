package videocallback;

import vch.qqf.common.loader.QfqAdLoader;

/** The qfq video callback of a video offered in a dialog with two button texts. */
public class DialogVideoCallbackAdapter extends VideoCallbackAdapter {
    /**
     * Adds no behaviour: a null callback is kept and then ignored.
     */
    public DialogVideoCallbackAdapter(QfqAdLoader.QfqVideoCallback callback) {
        super(callback);
    }
}
