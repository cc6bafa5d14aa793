/* Stand-in for MMKV's recovery choice: MMKV's native core doesn't load on the host JVM here (see MMKV.java). */
package com.tencent.mmkv;

public enum MMKVRecoverStrategic {
    OnErrorDiscard, OnErrorRecover
}
