/*
 * Hosts a web page that talks to scripts through a bridge registered as "DRQFQ" and links that
 * page to the round red-packet manager. When the page asks for the reward dialog, the activity
 * registers its observer and opens the dialog tagged with its own slot id. The observer sends
 * state changes for that slot back to the page as JavaScript and is removed in onDestroy.
 */
package com.ralvero.app.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.webview.ads.AdWebActivity;

import com.blankj.utilcode.util.SizeUtils;

import redpacket.round.RoundRedPacketManager;

import bridge.JsBridge;

import adslot.CoinSpan;

import app.common.DisplayUtils;

import callback.ResponseValidator;

public class RedPacketWebActivity extends AdWebActivity {

    /**
     * A random code made once in onCreate. It serves as the observer's id and filters out events
     * meant for other slots.
     */
    private String slotId;
    private RoundRedPacketManager.RoundObserver resultListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the observer is built, because the observer's id and its slot check
        // both read this code.
        slotId = RoundRedPacketManager.getInstance().generateRandomCode();
        resultListener = new RoundRedPacketManager.RoundObserver() {
            @Override
            public String getObserverId() {
                return getSlotId();
            }

            @Override
            public void onRoundFinished(final boolean visible) {

            }

            @Override
            public void onRoundsUpdated(final boolean success, final boolean hasAward, final boolean finished) {

            }

            @Override
            public void onAwardResult(final boolean success, final boolean hasAward, final boolean finished) {

            }

            @Override
            public boolean isPaused() {
                return true;
            }

            @Override
            public void onStateChanged(final boolean success, final boolean showReward, final String slot) {
                // Only events whose slot matches this activity's code reach the page. For example,
                // success true and showReward false run openSpeedupRoundRedpacketResult(1, 0).
                if (getSlotId().equals(slot)) {
                    runJavascript(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", success ? 1 : 0, showReward ? 1 : 0));
                }
            }

            @Override
            public void onProgress(final int progress) {

            }
        };
    }

    @Override
    public void onDestroy() {
        RoundRedPacketManager.getInstance().removeObserver(resultListener);
        super.onDestroy();
    }

    @Override
    public void setupJsBridge() {
        super.setupJsBridge();
        // Each callback turns a page request into an action on this activity.
        getWebView().addJavascriptInterface(new JsBridge(RedPacketWebActivity.this, new ResponseValidator() {
            @Override
            public void onReward(CoinSpan extAward) {
                showAd(extAward);
            }

            @Override
            public void onClose() {
                finishPage();
            }

            @Override
            public void onRetry() {
                backPressedDirect();
            }

            @Override
            public void onDismiss() {
                enableBackIntercept();
            }

            @Override
            public void onJsCall(String jsStatement) {
                if (getWebView() != null) {
                    runJavascript(jsStatement);
                }
            }

            @Override
            public void onShowReward() {
                // The observer is added only here, so state events start after the page first asks
                // for the dialog. The two pixel values passed are 30dp and the top inset plus
                // 19.5dp.
                RoundRedPacketManager.getInstance().addObserver(resultListener);
                RoundRedPacketManager.getInstance().showRewardDialog(activityRef.get(), false, getSlotId(), new int[]{SizeUtils.dp2px(30), DisplayUtils.getTopInset(activityRef.get()) + SizeUtils.dp2px(19.5f)});
            }

            @Override
            public void onVideoAdClose(final String taskId, final boolean canReward) {
                if (getWebView() != null) {
                    // A null or empty task id becomes "", and %b writes the flag as true or false,
                    // so null with true gives javascript:QFQ.onVideoAdClose("",true).
                    onJsCall(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(taskId) ? "" : taskId, canReward));
                }
            }
        }), "DRQFQ");
    }

    private String getSlotId() {
        return slotId;
    }
}
