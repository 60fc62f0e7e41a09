/*
 * Declares a key check, decryption from two byte arrays, and string encryption.
 */
package app.crypto;

public interface FogCipher {
    boolean shouldFog(String key);
    String decrypt(byte[] v1, byte[] v2);
    byte[] encrypt(String src, byte[] v);
}
