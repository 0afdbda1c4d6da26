package com.lansadex.lib_base.utils

import com.tencent.mmkv.MMKV

/**
 * Keeps small values across starts in MMKV's default store.
 */
object MMKVUtils {

    /**
     * Needs MMKV.initialize, which BaseApplication.onCreate calls.
     */
    fun save(key: String, value: Any) {
        val mmkv = MMKV.defaultMMKV()
        // Only Int, Long and String are stored; any other value is dropped without notice.
        when (value) {
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is String -> mmkv.encode(key, value)
        }
    }

    /** The value saved under key, of the default's type, or the default. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T {
        val mmkv = MMKV.defaultMMKV()
        // The default's runtime type picks the reader: get(key, 0) reads an Int, while get(key,
        // 0L) reads a Long.
        return when (default) {
            is Int -> mmkv.decodeInt(key, default)
            is Long -> mmkv.decodeLong(key, default)
            is String -> mmkv.decodeString(key, default)
            else -> default
        } as T
    }
}
