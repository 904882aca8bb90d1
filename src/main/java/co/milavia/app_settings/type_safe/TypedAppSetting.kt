/*
 * Wraps a RawAppSetting that can be swapped at any time and reads its params as typed values. Each
 * accessor looks the key up in the current raw setting, so a swap shows on the next read.
 */
package co.milavia.app_settings.type_safe

import co.milavia.app_settings.entities.RawAppSetting

/**
 * A setting read through typed accessors; a missing param, or one of another type, gives the
 * default.
 */
open class TypedAppSetting(rawAppSetting: RawAppSetting) {

    /**
     * Volatile, so a swap made on one thread is seen by reads on others.
     */
    @Volatile
    private var raw: RawAppSetting = rawAppSetting

    open fun setRawAppSetting(rawAppSetting: RawAppSetting) {
        raw = rawAppSetting
    }

    fun getRawAppSetting(): RawAppSetting = raw

    val name: String
        get() = raw.name

    val params: Map<String, Any>
        get() = raw.params

    val internalParams: Map<String, Any>
        get() = raw.internalParams

    fun getString(key: String, default: String?): String? = params[key] as? String ?: default

    /**
     * A string counts only when it is exactly "true" or "false", so "TRUE" or "yes" gives the
     * default.
     */
    fun getBoolean(key: String, default: Boolean): Boolean = when (val value = params[key]) {
        is Boolean -> value
        is String -> value.toBooleanStrictOrNull() ?: default
        else -> default
    }

    fun getInt(key: String, default: Int): Int = (params[key] as? Number)?.toInt() ?: default

    fun getLong(key: String, default: Long): Long = (params[key] as? Number)?.toLong() ?: default

    fun getDouble(key: String, default: Double): Double = (params[key] as? Number)?.toDouble() ?: default
}
