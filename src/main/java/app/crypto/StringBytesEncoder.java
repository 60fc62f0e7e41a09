/*
 * Declares one conversion from a String to a byte array.
 */
package app.crypto;

/**
 * 将子类型的字符集转成byte数组接口
 */
public interface StringBytesEncoder {
    byte[] toBytes(String value);
}
