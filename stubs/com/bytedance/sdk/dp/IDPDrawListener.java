// Stand-in for the DP content SDK's full-screen feed listener (quiz items, paging, request results); the stand-in feed calls none of it.
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {

    /** Layout of a quiz item, 0 for none. */
    public int getItemLayoutId() {
        return 0;
    }

    public void onQuizBindData(View view, List<String> options, int correctIndex, int selectedIndex,
                               IDPQuizHandler handler, Map<String, Object> extra) {
    }

    public void onPageChanged(int position, String id) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> extra) {
    }
}
