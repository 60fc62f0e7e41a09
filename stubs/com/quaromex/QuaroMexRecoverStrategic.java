// Stand-in for MMKV's recover strategy enum (MMKVRecoverStrategic) under the renamed name the app imports.
package com.quaromex;

public enum QuaroMexRecoverStrategic {
    OnErrorDiscard, OnErrorRecover
}
