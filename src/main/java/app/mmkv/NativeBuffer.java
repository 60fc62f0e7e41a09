/*
 * Mutable holder pairing a long pointer value with an int length.
 */
package app.mmkv;

public final class NativeBuffer {
    public long pointer;
    public int length;

    public NativeBuffer(long pointer, int length) {
        this.pointer = pointer;
        this.length = length;
    }
}
