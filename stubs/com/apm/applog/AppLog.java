// Stand-in for the AppLog analytics SDK: accepts settings and keeps nothing.
package com.apm.applog;

import android.content.Context;

public class AppLog {
    private static final AppLog INSTANCE = new AppLog();

    private AppLog() {
    }

    public static AppLog getInstance(Context context) {
        return INSTANCE;
    }

    public void setRangersEventVerifyEnable(boolean enable, String appId) {
    }
}
