// Stand-in for MMKV's log level enum (MMKVLogLevel) under the renamed name the app imports.
package com.quaromex;

public enum QuaroMexLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
