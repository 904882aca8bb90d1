package mobi.garlavel.app.settings.entities

/**
 * An experiment named by [id] or [flagKey]; [keyResolver] turns that name into the key the backend
 * uses, and [preset] lists the groups it may send.
 */
open class BaseExperiment(
    id: String? = null,
    flagKey: String? = null,
    default: String = defaultValue(),
    preset: List<String> = AB,
    keyResolver: (String) -> String = defaultKeyResolver()
) : RemoteExperiment(
    keyResolver(requireNotNull(flagKey ?: id) { "An experiment needs a key" }),
    preset,
    default,
    false
) {

    companion object {
        @JvmStatic
        fun defaultValue(): String = A

        @JvmStatic
        fun adsPreset(): List<String> = ABCDE

        /** The groups of an ads engine's waterfall experiment ([app.experiments.DefaultAdWaterfall]). */
        @JvmStatic
        fun waterfallPreset(): List<String> = ABCDE

        @JvmStatic
        fun defaultKeyResolver(): (String) -> String = { it }
    }
}
