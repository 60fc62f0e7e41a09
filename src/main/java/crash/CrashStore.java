/*
 * Stores crash details as strings in a private SharedPreferences file through one lazily built
 * shared instance. The file opens only if the service locator supplies a context when that
 * instance is built. Otherwise each write and clear does nothing for the life of the process.
 */
package crash;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import core.ServiceLocator;

/**
 * 崩溃信息保存类
 */
public class CrashStore {

    private static volatile CrashStore mInstance = null;
    private SharedPreferences mSharedPreferences;

    private CrashStore() {
        if (ServiceLocator.get().getContext() != null) {
            mSharedPreferences = ServiceLocator.get().getContext().getSharedPreferences("crashSp", Context.MODE_PRIVATE);
        }
    }

    public static CrashStore getInstance() {
        if (mInstance == null) {
            synchronized (CrashStore.class) {
                if (mInstance == null) {
                    mInstance = new CrashStore();
                }
            }
        }
        return mInstance;
    }

    public void putInfo(String key, String value) {
        if (mSharedPreferences == null) {
            return;
        }
        // commit writes synchronously, so the value is saved before this returns.
        mSharedPreferences.edit().putString(key, value).commit();
    }

    public void clearExceptionInfo() {
        if (mSharedPreferences == null) {
            return;
        }
        String info = mSharedPreferences.getString("exceptionInfo", "");
        // Skipping an entry that is already empty avoids a needless disk write.
        if (!TextUtils.isEmpty(info)) {
            mSharedPreferences.edit().putString("exceptionInfo", "").commit();
        }
    }


}
