// Stand-in for the Pangle ad SDK's dislike dialog: showing it reports shown, then the first reason as chosen.
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {
    private DislikeInteractionCallback callback;

    TTAdDislike() {
    }

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    /**
     * The first reason is reported at once here; the real dialog waits for the user's choice.
     */
    public void showDislikeDialog() {
        Placeholder.post(() -> {
            if (callback != null) {
                callback.onShow();
                callback.onSelected(0, "Not interested", false);
            }
        });
    }

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
