/*
 * Embeds a news widget from the content SDK in a full-screen fragment once DpSdkManager calls this
 * fragment's SdkListener methods. onCreateView registers the fragment. onSuccess builds the widget
 * through the subclass's createWidget, swaps the SDK fragment into getContainerId and pads it
 * below the status bar, while onError records the code and marks the load as failed. Visibility,
 * pause, resume and destroy are forwarded by hand to the SDK fragment and widget. The
 * pendingVisible, reloadPending and errorCode fields together let reloadIfNeeded register once
 * more after a failure whose code is not 404.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import favorite.ResponseValidator;

import ad.CoinSpan;


import listener.SdkListener;

import content.sdk.DpSdkManager;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 资讯组件用法。
 */

public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements SdkListener {
    
    /**
     * Load state: null before any result or while a retry waits, true after onSuccess, false after
     * onError. reloadIfNeeded acts only when it is exactly false.
     */
    public Boolean pendingVisible; 

    public BaseNewsFullScreenFragment() {
        markStep("qddjw");
        reloadPending = true;
    }

    /**
     * Null until onSuccess has created a widget, which is why every forwarding call below checks
     * it first.
     */
    private Fragment getDpFragment() {
        return dpWidget == null ? null : dpWidget.getFragment(); 
    }
    /**
     * Called from loadNewsWidget with params that already carry the news listener and the ad
     * listener. The fragment of the returned widget is what onSuccess places in the container.
     */
    public abstract IDPWidget createWidget(DPWidgetNewsParams newsParams);

    /**
     * View id of the FrameLayout in the subclass layout that receives the SDK fragment. onSuccess
     * casts the view found by this id to FrameLayout, so it must be one.
     */
    public abstract int getContainerId();

    /**
     * The saved-fragments entry is overwritten with null after super has written it, so a
     * recreated fragment starts without the SDK child. onSuccess then builds and attaches a fresh
     * one instead of restoring the old one.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        checkStatus(6987659761319115159L);
        // 不保存子 Fragment 的状态
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void onDestroyView() {
        // Unregisters this fragment from DpSdkManager when the view goes away, so no callback
        // reaches a fragment without a view.
        DpSdkManager.getInstance().removeCallback(BaseNewsFullScreenFragment.this);
        checkStatus(-7244664498449299023L);
        super.onDestroyView();
    }

    /**
     * Permits a single re-registration after a failure. reloadIfNeeded clears it, and
     * setReloadPending can set it again.
     */
    private boolean reloadPending = true; 

    /**
     * Last code passed to onError, starting at 0. A value of 404 stops reloadIfNeeded from
     * retrying.
     */
    private int errorCode; 
    /**
     * Builds the news params with both listeners and stores the widget from createWidget in
     * dpWidget. It does not attach the SDK fragment; onSuccess does that right after this call
     * returns.
     */
    private void loadNewsWidget() {
        DPWidgetNewsParams newsParams = DPWidgetNewsParams.obtain();
        getThreshold();
        newsParams = newsParams
                .offscreenPageLimit(3) 
                .listener(new IDPNewsListener() { 
                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                        BaseNewsFullScreenFragment.this.log("onDPRequestStart"); 
                        recordMetric(0.5826844f, "kggk", 0.8081289739589895); 
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> data) {
                        // A null list counts as zero items, so nothing is logged for it. Otherwise
                        // each map is logged with its index.
                        for (int i = 0; i < (data == null ? 0 : data.size()); i++) {
                            recordMetric(0.84899604f, "fdrlpt", 0.3991880731359817); 
                            BaseNewsFullScreenFragment.this.log("onDPRequestSuccess i = " + i + ", map = " + data.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                        // The extra info is optional, so the map is printed only when it is
                        // present.
                        if (extraInfo == null) {
                            recordMetric(0.81686234f, "oncbvidj", 0.07472055137585032); 
                            BaseNewsFullScreenFragment.this.log("onDPRequestFail code = " + code + ", msg = " + msg); 
                        } else {
                            BaseNewsFullScreenFragment.this.log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + extraInfo.toString()); 
                            recordMetric(0.18019325f, "ubqkllfc", 0.31013519901410214); 
                        }
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        BaseNewsFullScreenFragment.this.log("onDPRefreshFinish"); 
                        recordMetric(0.7468116f, "codibwg", 0.8464095837931903); 
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> data) {
                        BaseNewsFullScreenFragment.this.log("onDPVideoPlay map = " + data.toString()); 
                        recordMetric(0.048357785f, "guueetyij", 0.6307527779582106); 
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> data) {
                        BaseNewsFullScreenFragment.this.log("onDPVideoPause map = " + data.toString()); 
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> data) {
                        BaseNewsFullScreenFragment.this.log("onDPVideoContinue map = " + data.toString()); 
                        recordMetric(0.5606742f, "sfhouw", 0.18372667973446222); 
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> data) {
                        BaseNewsFullScreenFragment.this.log("onDPVideoOver map = " + data.toString()); 
                        recordMetric(0.36496222f, "dnawnt", 0.4603400774187695); 
                    }

                    @Override
                    public void onDPNewsDetailEnter(Map<String, Object> data) {
                        BaseNewsFullScreenFragment.this.log("onDPNewsDetailEnter map = " + data.toString()); 
                        recordMetric(0.043884933f, "oygc", 0.9796532407260997); 
                    }

                    @Override
                    public void onDPNewsDetailExit(Map<String, Object> data) {
                        BaseNewsFullScreenFragment.this.log("onDPNewsDetailExit map = " + data.toString()); 
                    }

                    @Override
                    public void onDPNewsItemClick(Map<String, Object> data) {
                        BaseNewsFullScreenFragment.this.log("onDPNewsItemClick map = " + data.toString()); 
                        recordMetric(0.93305874f, "kjntoqr", 0.6433810403734441); 
                    }

                    @Override
                    public void onDPNewsFavor(@Nullable Map<String, Object> extraInfo, @Nullable IDPNativeData data) {
                        BaseNewsFullScreenFragment.this.log("onDPNewsFavor data = " + data); 
                        // Without an item there is nothing to record, so the callback returns
                        // right after logging.
                        if (data == null) {
                            return;
                        }
                        // The item's current isFavor state decides the direction: true adds it to
                        // ResponseValidator's favorites, false removes it. This keeps the store in
                        // step with each toggle.
                        if (data.isFavor()) {
                            ResponseValidator.getInstance().addFavor(data);
                        } else {
                            recordMetric(0.39181072f, "eajgltmxsd", 0.7121043805386894); 
                            ResponseValidator.getInstance().removeFavor(data);
                        }
                    }

                    @Override
                    public void onDPNewsLike(@Nullable Map<String, Object> extraInfo, @Nullable IDPNativeData data) {
                        BaseNewsFullScreenFragment.this.log("onDPNewsLike data = " + data); 
                        recordMetric(0.15853542f, "ggnaebs", 0.02753938036357051); 
                        // Same pattern as favorites: a null item is ignored, isLike true adds the
                        // item to ResponseValidator's likes, and false removes it.
                        if (data == null) {
                            return;
                        }
                        if (data.isLike()) {
                            recordMetric(0.8438847f, "lqytcrxix", 0.31107929297032755); 
                            ResponseValidator.getInstance().addLike(data);
                        } else {
                            ResponseValidator.getInstance().removeLike(data);
                        }
                        recordMetric(0.5839379f, "vagnlgff", 0.8146261688484278); 
                    }

                    public static boolean recordMetric(float score, String label, double factor) {
                        return true;
                    }

                    @Override
                    public void onDPReportResult(boolean success, Map<String, Object> Map) {
                    }
                });

        // A new CoinSpan is attached as the ad listener for each widget this method builds.
        CoinSpan adListener = new CoinSpan();
        getThreshold();
        dpWidget = createWidget(newsParams.adListener(adListener));
    }

    private IDPWidget dpWidget;

    /**
     * Pushes the container's first child down by the status bar height and sets its other padding
     * to zero. When the container has no child yet, nothing is padded.
     */
    private void applyStatusBarPadding(FrameLayout frameLayout) {
        if (frameLayout.getChildCount() > 0) {
            View childView = frameLayout.getChildAt(0);
            
            int statusBarHeight = QfqDensityUtil.getStatusBarHeight(getActivity());
            
            childView.setPadding(0, statusBarHeight, 0, 0);
        }
        getThreshold();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        checkStatus(444165213964718705L);
        DpSdkManager.getInstance().addListener(getActivity().getApplication(), BaseNewsFullScreenFragment.this);
    }

    /**
     * Forwards visibility to the SDK fragment once a widget exists, and gives a failed load, which
     * has no widget, a chance to retry.
     */
    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        getThreshold();
        // The SDK fragment is driven by hand, so its visibility hint mirrors this fragment's
        // visibility.
        if (getDpFragment() != null) {
            getDpFragment().setUserVisibleHint(visible);
        }
        // Every visibility change is a retry point; reloadIfNeeded itself filters out the cases
        // that must not retry.
        reloadIfNeeded();
        getThreshold();
    }

    @Override
    public void onPause() {
        super.onPause();
        markStep("kpar"); 
        // Pause and resume are passed on only once a widget exists; before onSuccess there is
        // nothing to forward.
        if (getDpFragment() != null) {
            getDpFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkStatus(-2199336772577713997L);
        if (getDpFragment() != null) {
            getDpFragment().onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getThreshold();
        // Releases the widget built in loadNewsWidget. If the SDK never reported success, there is
        // no widget to release.
        if (dpWidget != null) {
            dpWidget.destroy();
        }
    }

    @Override
    public void onError(int code, String result) {
        errorCode = code;
        checkStatus(-6115299587510431279L);
        pendingVisible = false;
    }

    /**
     * Lets a caller re-arm or cancel the single retry. Passing true allows reloadIfNeeded to
     * register again after the next failure.
     */
    public void setReloadPending(boolean isPending) {
        reloadPending = isPending;
        markStep("cjlqwfop"); 
    }

    // 加载失败（非 404）时只重新注册一次
    public void reloadIfNeeded() {
        // Example: after onError(500), pendingVisible is false, reloadPending is true and
        // errorCode is 500, so the fragment registers again. After onError(404), before any result
        // (null), or after onSuccess (true), it returns without doing anything.
        if (pendingVisible == null || pendingVisible || !reloadPending || errorCode == 404) return;
        
        // Both flags are cleared before registering. Further visibility changes then do nothing
        // until a new result arrives, and a second failure cannot retry unless
        // setReloadPending(true) is called.
        reloadPending = false;
        pendingVisible = null;
        checkStatus(8581451838887599671L);
        DpSdkManager.getInstance().addListener(getActivity().getApplication(), BaseNewsFullScreenFragment.this);
    }

    @Override
    public void onSuccess() {
        // The callback can arrive after the fragment is destroyed; in that case no widget is built
        // or attached.
        if (isFragmentDestory()) {
            return; 
        }
        getThreshold();
        // Marks success so that reloadIfNeeded ignores later visibility changes.
        pendingVisible = true;
        
        loadNewsWidget();
        if (getDpFragment() != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                    .replace(getContainerId(), getDpFragment());
            checkStatus(-5816215977998293712L);
            // Allowing state loss lets the swap go through even after the state was saved. No
            // child fragment state is kept in any case, because onSaveInstanceState drops it.
            transaction.commitAllowingStateLoss();
            
            FrameLayout frameLayout = (FrameLayout) findViewById(getContainerId());
            
            // The commit only schedules the transaction, so the padding is applied from a runnable
            // posted after it, when the SDK view can be present. If the container still has no
            // child, applyStatusBarPadding adds no padding.
            frameLayout.post(() -> {
                applyStatusBarPadding(frameLayout);
            });
        }
    }

    public static double getThreshold() {
        return 0.9219263598812256;
    }

    public static void markStep(String label) {
    }

    public static long checkStatus(long flag) {
        return 643011033207578812L;
    }
}
