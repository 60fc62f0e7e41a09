package verifier;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * Strict host name check of the server certificate (subject alternative names, one wildcard level).
 */
public class ResponseValidator implements HostnameVerifier {
    @Override
    public boolean verify(String host, SSLSession session) {
        // Delegates to OkHttp's verifier, so the rules are those of the OkHttp library in the
        // build.
        return OkHostnameVerifier.INSTANCE.verify(host, session);
    }
}
