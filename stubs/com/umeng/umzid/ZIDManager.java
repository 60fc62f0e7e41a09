// Stand-in for Umeng's ZIDManager (device id service): accepts the domain and keeps nothing.
package com.umeng.umzid;

import android.content.Context;

public class ZIDManager {
    public static void configureDomain(Context context, String domain) {
    }
}
