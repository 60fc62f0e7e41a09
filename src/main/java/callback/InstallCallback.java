package callback;

/**
 * Told how installing a downloaded package ended: 0 when the installer was started, else an error
 * code.
 */
public interface InstallCallback {
    /**
     * 0 means only that the installer was started, not that the package was installed.
     */
    void onInstallResult(int errorCode);
}
