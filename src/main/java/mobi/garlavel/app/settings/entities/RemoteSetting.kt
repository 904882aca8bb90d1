package mobi.garlavel.app.settings.entities

import co.milavia.app_settings.entities.RawAppSetting
import co.milavia.app_settings.type_safe.TypedAppSetting
import kotlin.properties.ReadOnlyProperty

/**
 * What every remote setting (feature or experiment) holds: its name, whether the backend has it on,
 * its group, and its params. Values arrive as the backend sends them (strings, numbers, booleans)
 * and each typed [parameter] turns them into the type of its default.
 *
 * A sticky setting keeps its values for the whole session (it is not instant); the others take
 * every new snapshot at once. The facade hands each snapshot's [RawAppSetting] in through
 * [setRawAppSetting]; its internal params hold [ENABLED_KEY] and, for experiments, [VARIANT_KEY].
 */
abstract class RemoteSetting(
    name: String,
    val sticky: Boolean,
    private val enabledByDefault: Boolean
) : TypedAppSetting(RawAppSetting(name)) {

    val isInstant: Boolean
        get() = !sticky

    protected fun isOn(): Boolean = toBoolean(internalParams[ENABLED_KEY]) ?: enabledByDefault

    /**
     * The group the backend put the user in, upper case. A group outside [possible], or a setting
     * the backend has off, counts as [default].
     */
    protected fun groupOf(possible: List<String>, default: String): String {
        val received = internalParams[VARIANT_KEY]?.toString()?.trim()?.uppercase()
        return if (isOn() && received != null && received in possible) received else default
    }

    protected open fun <T : Any> parameter(key: String, default: T): ReadOnlyProperty<Any?, T> =
        ReadOnlyProperty { _, _ -> convert(params[key], default) }

    /**
     * The same typed param, for settings that name its key `name` and its default `defaultValue`;
     * [unused] only tells the two forms apart.
     */
    protected fun <T : Any> parameter(
        name: String,
        defaultValue: T,
        @Suppress("UNUSED_PARAMETER") unused: Unit = Unit
    ): ReadOnlyProperty<Any?, T> = parameter(name, defaultValue)

    override fun toString(): String = "$name[enabled=${isOn()} params=$params internal=$internalParams]"

    companion object {
        const val ENABLED_KEY = "enabled"
        const val VARIANT_KEY = "variant"

        private fun toBoolean(value: Any?): Boolean? = when (value) {
            is Boolean -> value
            is Number -> value.toInt() != 0
            is String -> value.trim().lowercase().toBooleanStrictOrNull()
            else -> null
        }

        @Suppress("UNCHECKED_CAST")
        internal fun <T : Any> convert(value: Any?, default: T): T {
            if (value == null) return default
            val number = value as? Number ?: value.toString().trim().toDoubleOrNull()
            val converted: Any? = when (default) {
                is String -> value as? String ?: value.toString()
                is Boolean -> toBoolean(value)
                is Long -> if (value is String) value.trim().toLongOrNull() ?: number?.toLong() else number?.toLong()
                is Int -> if (value is String) value.trim().toIntOrNull() ?: number?.toInt() else number?.toInt()
                is Double -> number?.toDouble()
                is Float -> number?.toFloat()
                else -> value.takeIf { default::class.isInstance(it) }
            }
            return (converted ?: default) as T
        }
    }
}
