package app.adapter;

/** The ad SDK's video ad listener: loaded, shown (ecpm), bar clicked, skipped, failed. */
public interface VideoAdHandler {

    interface VideoAdListener {
        void onAdLoaded(String info);

        /**
         * ecpm arrives as text and must be parsed before comparing values.
         */
        void onAdShow(String ecpm);

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onError(int code, String msg);
    }
}
