/*
 * Hooks for MMKV: log redirection, per-key recovery strategy on CRC or file-length errors, and log
 * delivery.
 */
package app.mmkv;

import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

public interface MMKVHandler {
    boolean wantLogRedirecting();

    MMKVRecoverStrategic onMMKVCRCCheckFail(String key);

    MMKVRecoverStrategic onMMKVFileLengthError(String key);

    void onLog(MMKVLogLevel level, String file, int line, String function, String message);
}
