/*
 * Apache HttpClient socket factory that builds its TLS sockets from an SSLContext made by
 * SslUtils, whose trust comes from a trust manager in this package, not from the superclass's own
 * context. Both createSocket overrides create the socket and apply SslUtils protocol and cipher
 * settings. The layered variant then checks the host name with the factory's verifier. getInstance
 * keeps one shared factory, while the public stream constructor builds a separate one that trusts
 * a key store stream.
 */
package app.ssl;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

import tls.SslUtils;

@Deprecated
public class ContextSocketFactory extends SSLSocketFactory {

    public static final X509HostnameVerifier browserCompatVerifier =
            new BrowserCompatHostnameVerifier();
    public static final X509HostnameVerifier strictVerifier =
            new StrictHostnameVerifier();

    private Context context;

    private SSLContext sslContext;

    private static volatile ContextSocketFactory instance = null;

    private ContextSocketFactory(KeyStore truststore)
            throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException {
        super(truststore);
    }

    /**
     * Only the first successful call uses its arguments; later calls return the existing factory
     * and ignore a different truststore or context.
     */
    @Deprecated
    public static ContextSocketFactory getInstance(
            KeyStore truststore, Context context)
            throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException,
            CertificateException, IOException, IllegalAccessException {

        if (instance == null) {
            synchronized (ContextSocketFactory.class) {
                if (instance == null) {
                    instance = new ContextSocketFactory(truststore, context);
                }
            }
        }
        return instance;
    }

    private ContextSocketFactory(KeyStore truststore, Context context)
            throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException,
            CertificateException, IOException, IllegalAccessException {

        // super(truststore) still sets up the superclass, but sockets come from sslContext below.
        super(truststore);

        this.context = context;
        sslContext = SslUtils.createSslContext();
        // Null key managers and a null random source leave those to the provider's defaults; trust
        // decisions come only from ContextTrustManager.
        sslContext.init(null, new X509TrustManager[]{
                new ContextTrustManager(context)}, null);
    }

    private void configureSocket(Socket s) {
        // The cast throws ClassCastException if the context's factory returns a socket that is not
        // an SSLSocket.
        SSLSocket socket = (SSLSocket) s;
        SslUtils.setupProtocols(socket);
        SslUtils.setupCipherSuites(socket);
    }

    /**
     * Creates an unconnected SSL socket using the SSL provider's
     * socket factory.
     */
    @Override
    public Socket createSocket() throws IOException {
        Socket socket = sslContext.getSocketFactory().createSocket();
        configureSocket(socket);
        return socket;
    }

    /**
     * Returns a layered SSL socket over an existing connected socket,
     * connected to the remote host and port with the SSL provider's
     * SSLSocketFactory.
     */
    @Override
    public Socket createSocket(
            Socket socket, String host, int port, boolean autoClose)
            throws IOException {

        // With autoClose true, closing the TLS socket also closes the underlying connected socket.
        Socket sf = sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        configureSocket(sf);
        // The check runs after protocols and ciphers are set and triggers the handshake; a name
        // mismatch throws SSLException, so the socket is never returned.
        getHostnameVerifier().verify(host, (SSLSocket) sf);
        return sf;
    }

    /**
     * Builds a separate factory, not the shared instance, whose trust comes from a key store read
     * from the stream with the password.
     */
    @Deprecated
    public ContextSocketFactory(KeyStore truststore, InputStream trustStore,
                                String password)
            throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException,
            CertificateException, IOException {

        super(truststore);

        sslContext = SslUtils.createSslContext();
        sslContext.init(null, new X509TrustManager[]{
                new KeyStoreTrustManager(trustStore, password)}, null);
    }

}
