// Stand-in for the X5 (TBS) WebView's ValueCallback, which is the system one.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
