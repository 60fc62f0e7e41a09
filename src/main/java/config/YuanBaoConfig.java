package config;

/**
 * Whether the yuan bao (melvitro) award for unlocking episodes is on. It is always on here: the
 * server decides per unlock whether an award is granted ("question/unlock-has-yuan-bao-award").
 */
public final class YuanBaoConfig {
    private static final YuanBaoConfig INSTANCE = new YuanBaoConfig();

    public interface Callback {
        void onResult(Boolean enabled);
    }

    public static YuanBaoConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The answer comes synchronously, on the caller's thread, before this method returns.
     */
    public void checkMelviTroEnabled(Callback callback) {
        // A null callback is ignored rather than failing.
        if (callback != null) {
            callback.onResult(Boolean.TRUE);
        }
    }
}
