// Stand-in for the X5 (TBS) WebView's DownloadListener, which is the system one.
package com.tencent.smtt.sdk;

public interface DownloadListener extends android.webkit.DownloadListener {
}
