/*
 * Listener for the drama player SDK's callbacks; each override calls the superclass first, then
 * most pass a short event description to logMessage and call the static markState or
 * checkThreshold helpers with fixed arguments. describeMap turns an optional extras map into text
 * for those descriptions. In the shown bodies, logMessage, checkThreshold and markState produce
 * nothing observable: the message is discarded and both helpers return false, with the results
 * ignored by every caller.
 */
package app.drama.callback;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPDramaListener;

import annotation.AttributeAnnotation;

import java.util.List;
import java.util.Map;

public class DramaListener extends IDPDramaListener {
    public DramaListener() {
        // The markState result is discarded, so the constructor leaves no state behind.
        markState(false, 503347295);
    }

    /**
     * Gives a fixed placeholder for a null map, so callers can append the result without a null
     * check; otherwise the map's own toString text is used.
     */
    private String describeMap(Map<String, Object> map) {
        if (map == null) {
            return "map is null";
        } else {
            return map.toString();
        }
    }

    @Override
    public void onDPClose() {
        super.onDPClose();
        markState(false, -1606573936);
        logMessage("onDPClose");
    }

    @Override
    public void onDPPageChange(int position, Map<String, Object> extraInfo) {
        super.onDPPageChange(position, extraInfo);
        logMessage("onDPPageChange:" + describeMap(extraInfo));
        markState(false, 117484729);
    }

    /**
     * Whether an episode is blocked is whatever the base listener decides; nothing is logged here.
     */
    @Override
    public boolean isNeedBlock(DPDrama drama, int index, @Nullable @AttributeAnnotation Map<String, Object> extraInfo) {

        return super.isNeedBlock(drama, index, extraInfo);
    }

    /**
     * Ad display is left entirely to the base listener, passing the callback through unchanged.
     */
    @Override
    public void showAdIfNeeded(DPDrama drama, Callback callback, @Nullable @AttributeAnnotation Map<String, Object> extraInfo) {
        super.showAdIfNeeded(drama, callback, extraInfo);
    }

    @Override
    public void onDPRequestSuccess(List<Map<String, Object>> list) {
        // Nothing describing the result list is logged on success; only the checkThreshold call
        // follows.
        super.onDPRequestSuccess(list);
        checkThreshold(0.886214f);
    }

    @Override
    public void onDPRequestFail(int errorCode, String errorMsg, @Nullable @AttributeAnnotation Map<String, Object> extraInfo) {
        super.onDPRequestFail(errorCode, errorMsg, extraInfo);
        checkThreshold(0.83263403f);
        logMessage("onDPRequestFail:" + describeMap(extraInfo));
    }

    @Override
    public void onDPRequestStart(@Nullable @AttributeAnnotation Map<String, Object> extraInfo) {
        super.onDPRequestStart(extraInfo);
        checkThreshold(0.8527727f);
        logMessage("onDPRequestStart:" + describeMap(extraInfo));
    }

    @Override
    public void onDPSeekTo(int position, long time) {
        super.onDPSeekTo(position, time);
        checkThreshold(0.5360494f);
        // Only the event name is logged; position and time are not included.
        logMessage("onDPSeekTo:");
    }

    @Override
    public void onDPVideoCompletion(Map<String, Object> extraInfo) {
        super.onDPVideoCompletion(extraInfo);
        logMessage("onDPVideoCompletion:" + describeMap(extraInfo));
    }

    @Override
    public void onDPVideoContinue(Map<String, Object> extraInfo) {
        super.onDPVideoContinue(extraInfo);
        markState(true, 2046222893);
        logMessage("onDPVideoContinue:" + describeMap(extraInfo));
    }

    @Override
    public void onDPVideoOver(Map<String, Object> extraInfo) {
        super.onDPVideoOver(extraInfo);
        markState(true, 937623635);
        logMessage("onDPVideoOver:" + describeMap(extraInfo));
    }

    @Override
    public void onDPVideoPause(Map<String, Object> extraInfo) {
        super.onDPVideoPause(extraInfo);
        checkThreshold(0.81380665f);
        logMessage("onDPVideoPause:" + describeMap(extraInfo));
    }

    @Override
    public void onDPVideoPlay(Map<String, Object> extraInfo) {
        super.onDPVideoPlay(extraInfo);
        logMessage("onDPVideoPlay:" + describeMap(extraInfo));
        markState(false, 1635018829);
    }

    /**
     * String.valueOf's result is dropped, so no message is written anywhere before checkThreshold
     * is called.
     */
    public void logMessage(String message) {
        String.valueOf(message);
        checkThreshold(0.3254444f);
    }

    /**
     * Always returns false, whatever score is passed.
     */
    public static boolean checkThreshold(float score) {
        return false;
    }

    /**
     * Always returns false; neither state nor tag changes anything.
     */
    public static boolean markState(boolean state, int tag) {
        return false;
    }
}
