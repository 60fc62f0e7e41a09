/*
 * Builds TLS sockets whose trust decisions come from one BKS-loaded key store. The constructor
 * turns the store into trust managers and an SSL context. Every createSocket variant delegates to
 * that context's factory, then passes the socket through configure to set protocols and cipher
 * suites.
 */
package keystore;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import tls.SslUtils;

/**
 * TLS socket factory trusting only the certificates of one key store.
 */
public class KeyStoreSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory delegate;

    public KeyStoreSocketFactory(BksKeyStore store) throws NoSuchAlgorithmException, KeyManagementException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        try {
            // A KeyStoreException is rewrapped as KeyManagementException, so the constructor
            // declares only the two security exceptions callers already handle.
            factory.init(store.keyStore);
        } catch (KeyStoreException e) {
            throw new KeyManagementException(e);
        }
        SSLContext context = SslUtils.createSslContext();
        // Only trust managers are supplied; key managers and the random source are null, which
        // leaves the JSSE provider to choose its defaults.
        context.init(null, factory.getTrustManagers(), null);
        delegate = context.getSocketFactory();
    }

    private Socket configure(Socket socket) {
        // Protocol and cipher setup happens per socket, and only when the delegate returned an
        // SSLSocket; anything else is returned as is.
        if (socket instanceof SSLSocket) {
            SslUtils.setupProtocols((SSLSocket) socket);
            SslUtils.setupCipherSuites((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // These lists come straight from the delegate, independent of what configure applies to
        // each socket.
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return configure(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return configure(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return configure(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return configure(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return configure(delegate.createSocket(address, port, localAddress, localPort));
    }
}
