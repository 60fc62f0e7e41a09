/*
 * Base video callback: a skip event and a final response with a success flag.
 */
package ad.nativeview;

public interface VideoCallback {

    /**
     * 激励视频播放完成
     */
    void onVideoSkip();

    void onResponse(boolean success, String msg);
}
