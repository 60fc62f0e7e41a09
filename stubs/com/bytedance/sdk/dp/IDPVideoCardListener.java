// Stand-in for the DP content SDK's video card listener (no-op defaults).
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

/**
 * DPWidgetVideoCardParams.listener drops the listener in this stub, so no override here is ever
 * called, whereas the real SDK reports card events to it.
 */
public abstract class IDPVideoCardListener {
    public void onDPRequestStart(Map<String, Object> extraInfo) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> extraInfo) {
    }

    public void onDPClientShow(Map<String, Object> extraInfo) {
    }

    public void onDPItemClick(Map<String, Object> extraInfo) {
    }

    public void onDPLSwipeEnter() {
    }

    public void onDPClickAuthorName(Map<String, Object> extraInfo) {
    }

    public void onDPClickAvatar(Map<String, Object> extraInfo) {
    }

    public void onDPClickComment(Map<String, Object> extraInfo) {
    }

    public void onDPClickLike(boolean isLike, Map<String, Object> extraInfo) {
    }

    public void onDPVideoPause(Map<String, Object> extraInfo) {
    }

    public void onDPVideoContinue(Map<String, Object> extraInfo) {
    }

    public void onDPVideoOver(Map<String, Object> extraInfo) {
    }

    public void onDPVideoCompletion(Map<String, Object> extraInfo) {
    }
}
