// Stand-in for the DP content SDK's drama player listener: episode, lock and unlock callbacks, all no-ops by default.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDramaListener {

    /** Handed to showAdIfNeeded; the app calls it once the unlock reward is earned, and the episode plays. */
    public interface Callback {
        void onDramaRewardArrived();
    }

    /** Whether episode index (1-based) is locked; extraInfo holds drama_id, title, index, total. */
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> extraInfo) {
        return false;
    }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> extraInfo) {
    }

    public void onDPPageChange(int position, Map<String, Object> extraInfo) {
    }

    public void onDPVideoPlay(Map<String, Object> extraInfo) {
    }

    public void onDPVideoPause(Map<String, Object> extraInfo) {
    }

    public void onDPVideoContinue(Map<String, Object> extraInfo) {
    }

    public void onDPVideoOver(Map<String, Object> extraInfo) {
    }

    public void onDPVideoCompletion(Map<String, Object> extraInfo) {
    }

    public void onDPSeekTo(int position, long time) {
    }

    public void onDPRequestStart(Map<String, Object> extraInfo) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> extraInfo) {
    }

    public void onDramaSwitch(Map<String, Object> extraInfo) {
    }

    public void onDPClose() {
    }
}
