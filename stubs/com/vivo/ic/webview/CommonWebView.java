// Stand-in for the vivo ad SDK's web view: a plain WebView.
package com.vivo.ic.webview;

import android.content.Context;
import android.webkit.WebView;

public class CommonWebView extends WebView {
    public CommonWebView(Context context) {
        super(context);
    }

    /** An (obfuscated) state check of the SDK's own web view; a plain WebView never has that state. */
    public boolean Ⴍ() {
        return false;
    }
}
