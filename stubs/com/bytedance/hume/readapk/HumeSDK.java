// Stand-in for the Hume channel reader: no channel is written in the package, so the channel is null.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {

    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
