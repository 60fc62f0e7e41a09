package listener;

/** Told about the launch splash ad: shown (with its codes and type) and closed (with a reason). */
public interface SplashAdListener {

    /**
     * Both methods are abstract, so every listener handles the shown and the closed case.
     */
    void onSplashSuccess(String adCode, String uniteAdCode, String adType);

    /** Reason: 1 closed or skipped, 2 failed, 4 cancelled. */
    void onSplashClosed(int reason);
}
