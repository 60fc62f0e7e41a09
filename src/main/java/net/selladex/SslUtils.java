/*
 * Supplies TLS pieces for network clients. createSslSocketFactory reads a BKS key store from the
 * app's assets and wraps it in a KeyStoreSocketFactory. createHostnameVerifier returns a new
 * ResponseValidator as the HostnameVerifier.
 */
package net.selladex;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import verifier.ResponseValidator;

import keystore.BksKeyStore;
import keystore.KeyStoreSocketFactory;

/**
 * 网络层安全工具类，提供 SSL/TLS 相关的操作。
 *
 * <p>此类封装了自定义 SSL 工厂和主机名验证器的创建过程。
 */
public class SslUtils {

    /**
     * 从应用资源中加载自定义 BKS（BouncyCastle KeyStore）创建 SSLSocketFactory。
     * 如果加载证书失败，则抛出 {@link AssertionError}。
     */
    public static SSLSocketFactory createSslSocketFactory(Context context) {
        try {
            String brand = "/";
            String branchSlot = GrsApp.getInstance().getBrand(brand);
            // The asset name is the prefix that getBrand returns for "/" followed by grs_sp.bks,
            // so a different prefix opens a different asset.
            String fileName = branchSlot + "grs_sp.bks";

            InputStream bksInput = context.getAssets().open(fileName);
            String passwd = "";

            BksKeyStore bks = new BksKeyStore(bksInput, passwd);
            return new KeyStoreSocketFactory(bks);

        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // IO, algorithm and key-management failures become an unchecked AssertionError, so
            // callers get no checked exception and the failure propagates unless caught as an
            // Error.
            throw new AssertionError(e);
        }
    }

    /**
     * 创建一个 {@link ResponseValidator} 作为主机名验证器。
     */
    public static HostnameVerifier createHostnameVerifier() {
        return new ResponseValidator();
    }
}
