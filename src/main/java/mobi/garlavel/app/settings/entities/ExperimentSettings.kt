package mobi.garlavel.app.settings.entities

import kotlin.properties.ReadOnlyProperty

/**
 * An experiment whose params are declared with a defaultValue; [parameters] lists its groups and
 * [defaultValue] is the group of users the backend does not place.
 */
open class ExperimentSettings(
    name: String,
    isEnabledByDefault: Boolean = false,
    defaultValue: String = A,
    parameters: List<String> = AB
) : RemoteExperiment(name, parameters, defaultValue, isEnabledByDefault) {

    val isEnabled: Boolean
        get() = isOn()

    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun <T : Any> parameter(key: String, defaultValue: T): ReadOnlyProperty<Any?, T> =
        super.parameter(key, defaultValue)

    companion object {
        @JvmStatic
        fun defaultVariants(): List<String> = ABC

        @JvmStatic
        fun adRequestVariants(): List<String> = ABCDE
    }
}
