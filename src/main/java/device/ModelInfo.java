package device;

import analytics.AdHelper;

/** The number drawn as a watermark over ads: the app user's id. */
public final class ModelInfo {

    private ModelInfo() {
    }

    /** The user id, "" before sign-in. */
    public static String getModelId() {
        // Read on each call, so the value follows sign-in and sign-out.
        return AdHelper.getMemberId();
    }
}
