// Stand-in for the Alipay SDK's OpenAuthTask: the authorisation answers cancelled (code 6001) on the main thread unless a test sets a result.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    private static volatile int testCode = 6001;
    private static volatile Bundle testBundle;

    public OpenAuthTask(Activity activity) {
    }

    /** For tests only: the code and bundle execute answers from now on. */
    public static void setTestResult(int resultCode, Bundle bundle) {
        testCode = resultCode;
        testBundle = bundle;
    }

    /**
     * Opens no Alipay app, unlike the SDK; posts the preset result.
     */
    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback,
                        boolean isShowLoading) {
        final int code = testCode;
        final Bundle bundle = testBundle == null ? new Bundle() : new Bundle(testBundle);
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onResult(code, code == 6001 ? "cancelled" : "", bundle));
    }
}
