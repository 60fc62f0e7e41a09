/*
 * Defines callbacks for a displayed ad: clicks, page dismissal, reward verification, skips, and
 * video start, end and errors, the last with two codes.
 */
package app.ads3;

public interface AdInteractionListener {
    void onAdClicked();

    void onError(int code, String message);

    void onPageDismiss();

    void onRewardVerify();

    void onSkippedVideo();

    void onVideoPlayEnd();

    void onVideoPlayError(int errorCode, int extraCode);

    void onVideoPlayStart();
}
