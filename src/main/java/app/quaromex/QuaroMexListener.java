package app.quaromex;

import com.quaromex.QuaroMexLogLevel;
import com.quaromex.QuaroMexRecoverStrategic;

/**
 * Hooks for the native key-value store: log redirection, and the recovery choice after a CRC or
 * file-length failure for the given key.
 */
public interface QuaroMexListener {
    boolean wantLogRedirecting();

    QuaroMexRecoverStrategic onMMKVCRCCheckFail(String key);

    QuaroMexRecoverStrategic onMMKVFileLengthError(String key);

    void onLog(QuaroMexLogLevel QuaroMexLogLevel, String file, int line, String function, String message);
}
