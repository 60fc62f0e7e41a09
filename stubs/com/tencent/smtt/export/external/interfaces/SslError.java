// Stand-in for the X5 (TBS) WebView's SslError: the certificate error of a page.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
