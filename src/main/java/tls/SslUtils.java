/*
 * Narrows the TLS settings of sockets that the app's factories create. Protocols are cut to TLS
 * 1.2 and 1.3, and suites with a weak marker in their names are removed. Both setup methods leave
 * the socket unchanged when nothing would remain.
 */
package tls;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * TLS settings shared by the app's socket factories: TLS 1.2+ only and no weak cipher suites.
 */
public final class SslUtils {
    private static final String[] WEAK = {"NULL", "anon", "EXPORT", "RC4", "DES", "MD5"};

    private SslUtils() {
    }

    public static SSLContext createSslContext() throws NoSuchAlgorithmException {
        // The context comes back uninitialized; callers must call init before making sockets from
        // it.
        return SSLContext.getInstance("TLS");
    }

    public static void setupProtocols(SSLSocket socket) {
        List<String> kept = new ArrayList<>();
        for (String protocol : socket.getSupportedProtocols()) {
            if (protocol.equals("TLSv1.2") || protocol.equals("TLSv1.3")) {
                kept.add(protocol);
            }
        }
        // A socket supporting neither version keeps its enabled protocols rather than getting an
        // empty list.
        if (!kept.isEmpty()) {
            socket.setEnabledProtocols(kept.toArray(new String[0]));
        }
    }

    public static void setupCipherSuites(SSLSocket socket) {
        List<String> kept = new ArrayList<>();
        for (String suite : socket.getEnabledCipherSuites()) {
            if (!isWeak(suite)) {
                kept.add(suite);
            }
        }
        if (!kept.isEmpty()) {
            socket.setEnabledCipherSuites(kept.toArray(new String[0]));
        }
    }

    private static boolean isWeak(String suite) {
        for (String mark : WEAK) {
            // Substring match: "TLS_RSA_WITH_3DES_EDE_CBC_SHA" contains "DES" and is dropped.
            if (suite.contains(mark)) {
                return true;
            }
        }
        return false;
    }
}
