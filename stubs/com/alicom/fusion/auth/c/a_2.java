// Stand-in for a version-record helper inside the Alicom one-click-login SDK (obfuscated class name as the app imports it); one-click login is not available, so nothing is kept.
package com.alicom.fusion.auth.c;

import android.content.Context;

public class a_2 {
    public static void a(Context context, String key, int version) {
    }
}
