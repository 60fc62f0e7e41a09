package installer;

/** Told how installing a downloaded APK ended: 1 once the package is installed, 0 if not, -1 without a file. */
public interface InstallCallback {
    void onResult(int result);
}
