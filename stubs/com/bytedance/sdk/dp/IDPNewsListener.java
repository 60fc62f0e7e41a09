// Stand-in for the DP content SDK's news feed listener (no-op defaults).
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

/**
 * DPWidgetNewsParams.listener drops the listener in this stub, so no override here is ever called,
 * whereas the real SDK reports news requests and clicks to it.
 */
public abstract class IDPNewsListener {
    public void onDPRequestStart(Map<String, Object> extraInfo) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> extraInfo) {
    }

    public void onDPRefreshFinish() {
    }

    public void onDPVideoPlay(Map<String, Object> extraInfo) {
    }

    public void onDPVideoPause(Map<String, Object> extraInfo) {
    }

    public void onDPVideoContinue(Map<String, Object> extraInfo) {
    }

    public void onDPVideoOver(Map<String, Object> extraInfo) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> extraInfo) {
    }

    public void onDPNewsDetailExit(Map<String, Object> extraInfo) {
    }

    public void onDPNewsItemClick(Map<String, Object> extraInfo) {
    }

    public void onDPNewsFavor(Map<String, Object> extraInfo, IDPNativeData data) {
    }

    public void onDPNewsLike(Map<String, Object> extraInfo, IDPNativeData data) {
    }

    public void onDPReportResult(boolean success, Map<String, Object> extraInfo) {
    }
}
