package videocallback;

import vch.qqf.common.loader.QfqAdLoader;

/** The qfq video callback of a video offered in a dialog with a reward number. */
public class DialogVideoCallbackWrapper extends VideoCallbackAdapter {
    /**
     * Adds no behaviour: a null callback is kept and then ignored.
     */
    public DialogVideoCallbackWrapper(QfqAdLoader.QfqVideoCallback callback) {
        super(callback);
    }
}
