/*
 * Plain javax.net.ssl socket factory that makes TLS client sockets from an SslUtils-built
 * SSLContext. It trusts through ContextTrustManager, or through KeyStoreTrustManager when the
 * public constructor is used. Every createSocket variant ends in the context's socket factory, and
 * SslUtils protocols and cipher suites are applied when the result is an SSLSocket. Address
 * overloads turn the address into a host string, local bind arguments are dropped, and unlike the
 * Apache-based factory no host name check is made here.
 */
package app.ssl;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

import tls.SslUtils;

@Deprecated
public class TlsSocketFactory extends SSLSocketFactory {

    public static final X509HostnameVerifier browserCompatVerifier =
            new BrowserCompatHostnameVerifier();
    public static final X509HostnameVerifier strictVerifier =
            new StrictHostnameVerifier();

    private SSLContext sslContext = null;

    private static volatile TlsSocketFactory instance = null;

    private Context context;

    @Deprecated
    public static TlsSocketFactory getInstance(Context context)
            throws IOException, NoSuchAlgorithmException, CertificateException,
            KeyStoreException, IllegalAccessException, KeyManagementException {

        // Only the first successful call's context is used; later calls return the existing
        // factory.
        if (instance == null) {
            synchronized (TlsSocketFactory.class) {
                if (instance == null) {
                    instance = new TlsSocketFactory(context);
                }
            }
        }
        return instance;
    }

    private TlsSocketFactory(Context context)
            throws IOException, NoSuchAlgorithmException, CertificateException,
            KeyStoreException, KeyManagementException, IllegalAccessException {

        this.context = context;
        sslContext = SslUtils.createSslContext();
        sslContext.init(null, new X509TrustManager[]{
                new ContextTrustManager(context)}, null);
    }

    /**
     * Callers asking for suites get none here; the suites a socket actually uses are set per
     * socket by configureSocket.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }

    private void configureSocket(Socket s) {
        SSLSocket socket = (SSLSocket) s;
        SslUtils.setupProtocols(socket);
        SslUtils.setupCipherSuites(socket);
    }

    @Override
    public Socket createSocket(String host, int port)
            throws IOException, UnknownHostException {
        Socket socket = sslContext.getSocketFactory().createSocket(host, port);
        // A socket that is not an SSLSocket is returned without protocol or cipher setup.
        if (socket instanceof SSLSocket) {
            configureSocket(socket);
        }
        return socket;
    }


    @Override
    public Socket createSocket(InetAddress host, int port)
            throws IOException {
        // The address becomes its numeric text form, so createSocket(String, int) connects to that
        // literal and no name lookup happens.
        String hostname = host.getHostAddress();
        return createSocket(hostname, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost,
                               int localPort)
            throws IOException, UnknownHostException {
        // the local address and port are ignored
        return createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port,
                               InetAddress localAddress, int localPort)
            throws IOException {
        // As above, the target is the numeric address text, and localAddress and localPort are not
        // used.
        String hostname = address.getHostAddress();
        return createSocket(hostname, port);
    }

    /**
     * Builds a separate factory, not the shared instance, with context left null and trust from
     * the key store stream.
     */
    @Deprecated
    public TlsSocketFactory(InputStream trustStore, String password)
            throws IOException, NoSuchAlgorithmException,
            CertificateException, KeyStoreException, KeyManagementException {
        sslContext = SslUtils.createSslContext();
        sslContext.init(null, new X509TrustManager[]{
            new KeyStoreTrustManager(trustStore, password)}, null);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port,
                               boolean autoClose) throws IOException {

        // Layers TLS over an already connected socket, and autoClose decides whether closing it
        // also closes that socket; no host name check follows.
        Socket sf = sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        if (sf instanceof SSLSocket) {
            configureSocket(sf);
        }
        return sf;

    }

}
