// Stand-in for the OneKit init options: the defaults (privacy mode off), read from no resource.
package com.volcengine.onekit.model;

import android.content.Context;

public class InitOptions {
    public boolean privacyMode;

    public static InitOptions fromResource(Context context) {
        return new InitOptions();
    }
}
