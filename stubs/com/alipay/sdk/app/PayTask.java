// Stand-in for the Alipay SDK's PayTask: every payment answers cancelled (resultStatus 6001) unless a test sets a result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile Map<String, String> testResult;

    public PayTask(Activity activity) {
    }

    /** For tests only: the result map payV2 answers from now on (null: cancelled again). */
    public static void setTestResult(Map<String, String> result) {
        testResult = result;
    }

    /**
     * Never opens Alipay's payment page, unlike the SDK.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return answer(testResult);
    }

    static Map<String, String> answer(Map<String, String> preset) {
        if (preset != null) {
            return new HashMap<>(preset);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "cancelled");
        return result;
    }
}
