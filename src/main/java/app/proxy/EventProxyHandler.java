/*
 * Backs a java.lang.reflect.Proxy by dispatching on the invoked method's name, which it compares
 * against names produced by two private string decoders. Three names get generic replies built
 * from the proxy's class, and one single-argument method forwards its argument as text to the
 * ResponseValidator. Every other call returns null.
 */
package app.proxy;

import android.util.Base64;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import app.request.ResponseValidator;

public class EventProxyHandler implements InvocationHandler {
    /**
     * May be null; in that case the forwarding branch is skipped and the call falls through to
     * return null.
     */
    public ResponseValidator callback;

    public EventProxyHandler(ResponseValidator callback) {
        this.callback = callback;
    }

    @Override // java.lang.reflect.InvocationHandler
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Replies with the string form of the proxy's class, without calling any target object.
        if (method.getName().equals(decodeBase64Xor(""))) {
            return proxy.getClass().toString();
        }
        // The hash comes from the proxy's class, so every proxy of one class shares the same
        // value.
        if (method.getName().equals(decodeHexXor("", 15))) {
            return Integer.valueOf(proxy.getClass().hashCode());
        }
        // True only when the first argument is the very same proxy instance; a null args array
        // gives false.
        if (method.getName().equals(decodeBase64Xor(""))) {
            return Boolean.valueOf(args != null && proxy == args[0]);
        }
        // The single argument goes through String.valueOf, so a null argument reaches onEvent as
        // the text "null".
        if (method.getName().equals(decodeHexXor("", 8)) && args.length == 1 && this.callback != null) {
            this.callback.onEvent(String.valueOf(args[0]));
            return null;
        }
        return null;
    }

    // Decodes a Base64 string XOR-ed with a repeating key.
    private static String decodeBase64Xor(String h) {
        // Any decoding failure, such as malformed Base64, is swallowed and yields null, and
        // String.equals(null) then reports no match.
        try {
            byte[] d = Base64.decode(h, 0);
            byte[] k = "".getBytes();
            for (int i = 0; i < d.length; i++) {
                // The key repeats, so byte i is XORed with key byte i mod the key length.
                d[i] = (byte) (d[i] ^ k[i % k.length]);
            }
            return new String(d, "");
        } catch (Exception e) {
            return null;
        }
    }

    // Decodes a hex string whose bytes are chained with XOR.
    private static String decodeHexXor(String h, int ki) {
        try {
            // Two hex characters make one byte, so an odd trailing character is dropped.
            int l = h.length() / 2;
            char[] hc = h.toCharArray();
            byte[] b = new byte[l];
            for (int i = 0; i < l; i++) {
                // Each character's position in the alphabet string gives its four-bit value, and
                // the first character of each pair is shifted into the high nibble.
                b[i] = (byte) (("".indexOf(hc[i * 2]) << 4) | "".indexOf(hc[(i * 2) + 1]));
            }
            // The per-call key mixes ki with 24: ki 15 gives 15 ^ 24 = 23, and ki 8 gives 16.
            byte k = (byte) (ki ^ 24);
            // The first byte is unmasked with the fixed value 95 alone; k is not applied to it.
            b[0] = (byte) (b[0] ^ 95);
            byte p = b[0];
            // From byte 1 on, each byte is XORed with k and with p, which holds the decoded first
            // byte for byte 1 and the still-encoded previous byte after that. Example with k = 23
            // and raw bytes 16, 32, 48: byte 0 becomes 16 ^ 95 = 79, byte 1 becomes 32 ^ 79 ^ 23 =
            // 120, and byte 2 becomes 48 ^ 32 ^ 23 = 7.
            for (int i2 = 1; i2 < l; i2++) {
                byte t = b[i2];
                b[i2] = (byte) (b[i2] ^ p ^ k);
                // t kept the encoded byte before it was overwritten, so from byte 2 on the chain
                // runs over encoded values, not decoded ones.
                p = t;
            }
            return new String(b, "");
        } catch (Exception e) {
            // The stack trace is printed and null is returned, so the caller's name comparison
            // fails.
            e.printStackTrace();
            return null;
        }
    }
}
