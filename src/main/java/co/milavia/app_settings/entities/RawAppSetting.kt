package co.milavia.app_settings.entities

/**
 * One setting (feature or experiment) as a source delivers it: its [name], its [params] and the
 * [internalParams] the app keeps for itself (e.g. the experiment's variant).
 */
data class RawAppSetting(
    val name: String,
    val params: Map<String, Any> = emptyMap(),
    val internalParams: Map<String, Any> = emptyMap()
) {

    /** A copy whose maps (and the maps and lists inside them) share nothing with this one. */
    fun deepCopy(): RawAppSetting = RawAppSetting(name, params.deepCopy(), internalParams.deepCopy())

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun Map<String, Any>.deepCopy(): Map<String, Any> = mapValues { (_, value) -> copyValue(value) }

        @Suppress("UNCHECKED_CAST")
        fun copyValue(value: Any): Any = when (value) {
            is Map<*, *> -> (value as Map<String, Any>).deepCopy()
            is List<*> -> value.map { it?.let(::copyValue) }
            else -> value
        }
    }
}
