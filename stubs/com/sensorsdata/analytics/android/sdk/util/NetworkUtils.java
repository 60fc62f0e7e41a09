// Stand-in for Sensors Analytics' NetworkUtils: the network type name.
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    /** "WIFI", "NULL" with no network, else "UNKNOWN". */
    public static String networkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NULL";
        }
        // Mobile data gives UNKNOWN here, while the Sensors SDK names the generation, such as 4G.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "UNKNOWN";
    }
}
