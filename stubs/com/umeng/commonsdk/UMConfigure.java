// Stand-in for Umeng's UMConfigure (analytics): accepts the set-up calls and keeps nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void setDomain(String domain) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    /** No device id is issued. */
    public static String getUmengZID(Context context) {
        return "";
    }
}
