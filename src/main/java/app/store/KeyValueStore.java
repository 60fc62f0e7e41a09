/*
 * Declares lookups on a key-value store, some taking an int key hash and others a String key.
 */
package app.store;

/**
 * 键值存储接口
 */
public interface KeyValueStore {
    String getString(int key_hash);

    int getInt(String model);
    
    int getIntOrDefault(String key, boolean defaultValue);

    boolean contains(String key);
    
    boolean getBoolean(int key_hash);
}
