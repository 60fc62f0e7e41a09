package app.device;

import com.tencent.mmkv.MMKV;

/** Small persistent counters of the ad dispatch (next index per channel and ad type); 0 when unset. */
public final class AdConfigStore {

    private AdConfigStore() {
    }

    public static int getInt(String key) {
        // decodeInt gives 0 for a missing key, so a new counter starts at index 0.
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static void putInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
