// Stand-in for the X5 (TBS) WebView's SslErrorHandler: lets the page load go on or stop after a certificate error.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
