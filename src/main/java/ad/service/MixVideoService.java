/*
 * Declares the mix video service that AdManager2.getMixVideoService returns. Each operation takes
 * the Activity and a keyword, and only cacheMixVideo also needs a config id. Every method returns
 * void, so none of them reports a result to its caller.
 */
package ad.service;

import android.app.Activity;

/**
 * MixVideoService 混剪视频服务接口
 */
public interface MixVideoService extends BaseService {
    @Override
    String getName();

    // 打开视频
    void openMixVideo(Activity activity, String keyword);

    // 预加载视频
    void preloadMixVideo(Activity activity, String keyword);

    // 缓存视频
    void cacheMixVideo(Activity activity, String keyword, String configId);

    // 播放视频
    void playMixVideo(Activity activity, String keyword);

    // 关闭视频
    void closeMixVideo(Activity activity, String keyword);

    // 停止视频
    void stopMixVideo(Activity activity, String keyword);

    // 显示视频
    void showMixVideo(Activity activity, String keyword);
}
