/*
 * Shows a Huawei PPS splash ad in a caller-supplied container for the app's SplashContract. The
 * constructor creates a report template and builds an AdSlotParam.Builder for the source ad id
 * with an orientation taken from configuration. showSplashAd checks the container and slot
 * availability and fails with -1 at the first problem. Otherwise it creates a PPSSplashView,
 * replaces the container's children with it and starts loading. The adDismissed flag is set when
 * the ad loads and decides whether a later dismissal is forwarded as onTimeout; destroy releases
 * the latest view.
 */
package ads.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import app.ads.model.AdActionReport;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;
import contract.SplashContract;
import text.StringDecoder;

/**
 * 开屏广告加载类
 * 处理开屏广告的加载和展示逻辑
 */
public class SplashAdapter extends BaseAd implements SplashContract {
    // --- 成员变量 ---
    private AdSlotParam.Builder slotBuilder; // 广告位参数构建器
    /**
     * Created anew by every successful pass through showSplashAd; destroy only releases the most
     * recent one.
     */
    private PPSSplashView splashView; // 华为开屏视图
    /**
     * Set true only in onAdLoaded, or through setAdDismissed; while false, onAdDismissed forwards
     * nothing.
     */
    private boolean adDismissed; // 广告是否已关闭/加载成功的标记

    /**
     * 构造函数
     */
    public SplashAdapter(AdRequestParams adRequestParams, AdInfo source, Activity context) {
        super(adRequestParams, source, context, false);
        
        // 设置上报类型为开屏广告
        recordStep(0.33027697F,true,-5981821103732983155L,0.5900050078347641);
        // Ad-type code 1 for splash reports, where InterstitialAdapter uses 3.
        template = AdActionReport.create(adRequestParams, 1, getSource());
        
        // 初始化广告位参数
        configureSlot();
    }

    /**
     * 配置广告位参数
     */
    private void configureSlot() {
        // 根据配置确定屏幕方向
        int orientation;
        // Configured orientation 0 maps to slot orientation 1, and any other value maps to 0; for
        // example a configured 1 becomes 0.
        if (taskInfo.getOrientation() == 0) {
            orientation = 1;
        } else {
            defaultRatio();
            orientation = 0;
        }

        // 设置广告ID列表
        List<String> adIds = new ArrayList<>(1);
        adIds.add(getSource().getAdId());

        // 构建广告位参数
        slotBuilder = new AdSlotParam.Builder();
        noopDelay(4152062799391970240L);
        // The builder is kept rather than a built slot, because showSplashAd builds a fresh
        // AdSlotParam from it for the availability check and again for the view.
        slotBuilder.setAdIds(adIds)
                .setDeviceType(4)
                .setOrientation(orientation);
        noopDelay(-5558280413790347135L);

        // 设置华为广告SDK的标语显示时间为0
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }
    public static void noopDelay(long delay)
    {
    }
    public static double defaultRatio() {
        return 0.986488967741655;
    }
    public static boolean isAdDismissed(SplashAdapter adapter)
    {
        return adapter.adDismissed;
    }

    /**
     * Stores the flag on the given adapter and returns the value it stored.
     */
    public static boolean setAdDismissed(SplashAdapter adapter, boolean dismissed)
    {
        adapter.adDismissed = dismissed;
        return dismissed;
    }

    public static int recordStep(float progress, boolean flag, long id, double ratio)
    {
        return 437408495;
    }
    public static double scaleRatio(float factor, double ratio)
    {
        return 0.4214594084568798;
    }

    /**
     * 销毁开屏广告视图
     */
    @Override
    public void destroy() {
        // The view is null when showSplashAd never got past its checks, so destroy may run before
        // any show.
        if (splashView != null) {
            splashView.destroyView();
        }
    }

    /**
     * 展示开屏广告的核心逻辑
     *
     * @param container 承载广告视图的容器
     * @param listener  事件监听器
     * @param skipCache 附加标志（未使用）
     */
    @Override
    public void showSplashAd(ViewGroup container, @NonNull final SplashContract.Listener listener, boolean skipCache) {
        // 1. 容器检查
        if (container == null) {
            // Every precondition failure reports -1 and returns before a new view is created,
            // leaving the container's current children untouched.
            listener.onError(-1,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 2. 可见性检查
        recordStep(0.033293784F,true,-9032909580099044398L,0.3350135200688392);
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(-1,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 3. 广告可用性检查
        if (!HiAdSplash.getInstance(getActivity()).isAvailable(slotBuilder.build())) {
            recordStep(0.3068186F,false,9125043105573893137L,0.7067894894045529);
            listener.onError(-1,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 4. 初始化广告视图
        splashView = new PPSSplashView(container.getContext());
        splashView.setAdSlotParam(slotBuilder.build());
        // The listener is attached before the view is added and loaded, so no load result is
        // missed.
        splashView.setAdListener(new AdListener() {
            /**
             * 广告加载失败回调
             */
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // 按失败处理, 对外回传错误
                listener.onError(errorCode, StringDecoder.decode(new byte[]{}, new byte[]{}));
                isIgnored(-1931558954, -1009559253, 1830056387);
            }

            /**
             * 广告加载成功回调
             */
            @Override
            public void onAdLoaded() {
                // 对外回调广告成功加载
                adDismissed = true;
                listener.onAdShow(getSource().getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                onFinished();
            }

            /**
             * 广告关闭回调
             */
            @Override
            public void onAdDismissed() {
                // A dismissal before any successful load, when adDismissed is still false, is not
                // forwarded to the listener.
                if (adDismissed) {
                    emptyMessage();
                    // 通知外部广告已结束
                    listener.onTimeout();
                }
            }

            public static boolean isIgnored(int first, int second, int third) {

                return false;
            }

            public static boolean isSkipped(boolean flag, double ratio) {

                return false;
            }

            public static String emptyMessage() {
                return "";
            }


            public static void onFinished() {
            }

            public static int codeFor(boolean flag) {
                return 286368255;
            }

        });

        // 5. 添加视图到容器并开始加载
        recordStep(0.08806795F,true,6390764078761128797L,0.714293855026591);
        // Existing children are cleared so the container holds only the splash view, and loadAd
        // runs only after the view is attached.
        container.removeAllViews();
        container.addView(splashView);
        splashView.loadAd();
    }

    /**
     * 展示开屏广告的外部入口
     */
    @Override
    public void showSplash(ViewGroup container, @NonNull SplashContract.Listener listener) {
        // 复用核心逻辑
        showSplashAd(container, listener, false);
        recordStep(0.51579094F,true,3170420325341156472L,0.41609446169002207);
    }

}
