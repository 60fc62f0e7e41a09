/*
 * The fragment form of the red-packet web page, built through newInstance with the page url and
 * config passed in its arguments. It registers the same "DRQFQ" bridge, adds its round observer
 * when the page asks for the reward dialog, and sends matching slot results back to the page as
 * JavaScript. Its slot id is created lazily, the first time loadSlotId is called, and the observer
 * is removed in onDestroy.
 */
package com.ralvero.app.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.webview.ads.AdWebFragment;

import app.home.popup.HomeActivity;

import com.blankj.utilcode.util.SizeUtils;

import ads.view.popup.RefreshWebView;

import annotation.AttributeAnnotation;

import redpacket.round.RoundRedPacketManager;

import bridge.JsBridge;

import adslot.CoinSpan;

import app.common.DisplayUtils;

import callback.ResponseValidator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class RedPacketWebFragment extends AdWebFragment {

    private String slotId;
    private RoundRedPacketManager.RoundObserver resultListener;

    /**
     * The url is always stored under "ext_webView_from_url". The ext data is turned into JSON and
     * stored under "ext_webView_pageconfig" only when that JSON is not empty.
     */
    public static RedPacketWebFragment newInstance(final QfqModuleConfig config) {
        final Bundle bundle = new Bundle();

        bundle.putString("ext_webView_from_url", config.getUrl());
        String json = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(json)) {
            bundle.putString("ext_webView_pageconfig", json);
        }

        final RedPacketWebFragment fragment = new RedPacketWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The slot id is not set here. loadSlotId creates it the first time the manager asks this
        // observer for its id.
        resultListener = new RoundRedPacketManager.RoundObserver() {
            @Override
            public String getObserverId() {
                return loadSlotId();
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
                // getSlotId reads the field directly and does not create the code, so this check
                // sees whatever loadSlotId has stored by now.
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
        getWebView().addJavascriptInterface(new JsBridge(RedPacketWebFragment.this, new ResponseValidator() {
            @Override
            public void onReward(CoinSpan extAward) {
                // The ad is shown only when the host activity is a HomeActivity; any other host
                // ignores the reward request.
                if (getActivity() instanceof HomeActivity) {
                    showAd(extAward);
                }
            }

            @Override
            public void onClose() {
                finishPage();
            }

            @Override
            public void onRetry() {
                // A retry reloads the page inside the fragment and does not leave the screen.
                reloadPage();
            }

            @Override
            public void onDismiss() {
                enableBackIntercept();
            }

            @Override
            public void onJsCall(String jsStatement) {
                runJavascript(jsStatement);
            }

            @Override
            public void onShowReward() {
                RoundRedPacketManager.getInstance().addObserver(resultListener);
                // The dialog and the top inset both use the host activity. The slot passed is the
                // field's current value, and the two pixel values are 30dp and the inset plus
                // 19.5dp.
                RoundRedPacketManager.getInstance().showRewardDialog(getActivity(), false, getSlotId(), new int[]{SizeUtils.dp2px(30), DisplayUtils.getTopInset(getActivity()) + SizeUtils.dp2px(19.5f)});
            }

            @Override
            public void onVideoAdClose(final String taskId, boolean canReward) {
                // The web view is cast to RefreshWebView, and its evaluateJavascript runs the
                // script. An empty task id becomes "", so task "t1" with false gives
                // javascript:QFQ.onVideoAdClose("t1",false).
                if (getWebView() != null) {
                    ((RefreshWebView) getWebView()).evaluateJavascript(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(taskId) ? "" : taskId, canReward));
                }
            }
        }), "DRQFQ");
    }

    private String getSlotId() {
        return slotId;
    }

    /**
     * The code is made once and then kept, so later calls here and through getSlotId return the
     * same value.
     */
    private String loadSlotId() {
        if (TextUtils.isEmpty(slotId)) {
            slotId = RoundRedPacketManager.getInstance().generateRandomCode();
        }
        return slotId;
    }
}
