// Stand-in for the Alipay SDK's AuthTask: every sign-in answers cancelled (resultStatus 6001) unless a test sets a result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {
    private static volatile Map<String, String> testResult;

    public AuthTask(Activity activity) {
    }

    /** For tests only: the result map authV2 answers from now on (null: cancelled again). */
    public static void setTestResult(Map<String, String> result) {
        testResult = result;
    }

    /**
     * Never opens Alipay, unlike the SDK.
     */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return PayTask.answer(testResult);
    }
}
