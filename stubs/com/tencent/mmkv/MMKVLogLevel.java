/* Stand-in for MMKV's log levels: MMKV's native core doesn't load on the host JVM here (see MMKV.java). */
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
