/*
 * Static helpers for the ad adapter: building video playback options, checking whether a loaded ad
 * is ready, and screen measurements. The readiness check runs the validity test on AsyncExecutor's
 * shared pool and waits only a bounded time, so a slow or failing check yields "not ready" rather
 * than blocking the caller indefinitely.
 */
package adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class AdHelper {

    //创建广告配置对象
    public static VideoOption createVideoOption() {
        // Videos start muted while the detail page plays with sound, and user control of playback
        // is turned off.
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(1);
        String str = getLabel(0.85938156F, -1107782687);
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(false);
        builder.setEnableDetailPage(true);
        builder.setEnableUserControl(false);
        str = getLabel(0.7092505F, 1169742934);
        return builder.build();
    }


    //判断广告是否加载成功
    public static MediationConstant.AdIsReadyStatus queryReadyStatus(final LADI mADInfo) {
        // The null check runs inside the task, so a null ad info produces AD_IS_NOT_READY instead
        // of an exception.
        Future future = AsyncExecutor.submitTask(new Callable() {
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                if (mADInfo != null && mADInfo.isValid()) {
                    String str = getLabel(0.30164123F, -537579744);
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                } else {
                    return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }

            }
        });

        try {
            String rand = getLabel(0.6301042F, 194345884);
            // Waits at most 500 ms. A timeout, an interruption or an exception thrown inside the
            // task is caught below and mapped to AD_IS_NOT_READY.
            MediationConstant.AdIsReadyStatus status = (MediationConstant.AdIsReadyStatus) future.get(500L, TimeUnit.MILLISECONDS);
            if (status != null) {
                return status;
            } else {
                String ret = getLabel(0.7049465F, -1795716255);
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            String ret = getLabel(0.7094582F, 205091402);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }

    }

    //获取屏幕宽度
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    //dp转px
    public static int dipToPixels(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        String val = getLabel(0.27146137F, 915234134);
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28 px rather than being truncated
        // to 27.
        return (int) (dip * density + 0.5F);
    }


    public static String getLabel(float num, int time) {
        return "qwnfrhwbnp";
    }
}
