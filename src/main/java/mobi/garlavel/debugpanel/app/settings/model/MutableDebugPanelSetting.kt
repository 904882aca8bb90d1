/*
 * Holds one named debug setting with two name-sorted parameter sets. The enabled flag, and the
 * variant for experiments, are kept as entries in the internal set that are created on first use,
 * so even reading either property can add a parameter.
 */
package mobi.garlavel.debugpanel.app.settings.model

class MutableDebugPanelSetting private constructor(
        val name: String,
        val isExperiment: Boolean,
        val params: MutableSet<MutableDebugPanelParameter>,
        private val internalParams: MutableSet<MutableDebugPanelParameter>
) {
    /**
     * Both collections are copied into sorted sets keyed only by name, so when several parameters
     * share a name only the first one is kept.
     */
    constructor(
            name: String,
            isExperiment: Boolean,
            params: Collection<MutableDebugPanelParameter>,
            internalParams: Collection<MutableDebugPanelParameter>
    ) : this(name, isExperiment, params.toSortedSet(NAME_COMPARATOR), internalParams.toSortedSet(NAME_COMPARATOR))

    private fun getOrCreateParameter(name: String, defaultValue: Any?): MutableDebugPanelParameter {
        return internalParams.find { it.name == name }
                ?: MutableDebugPanelParameter(name, defaultValue).also { internalParams.add(it) }
    }

    var isEnabled: Boolean
        get() = getOrCreateParameter("is_enabled", false).value == true
        set(value) {
            getOrCreateParameter("is_enabled", false).value = value
        }

    var variant: String
        get() {
            // Throws IllegalArgumentException when the setting is not an experiment; a missing
            // variant starts as "A".
            require(isExperiment)
            return getOrCreateInternalParameter("id", "A").value.toString()
        }
        set(value) {
            require(isExperiment)
            getOrCreateInternalParameter("id", "A").value = value
        }

    /**
     * Returns the live set, so changes made by callers alter this setting.
     */
    fun getInternalParams(): MutableSet<MutableDebugPanelParameter> {
        return internalParams
    }

    private fun getOrCreateInternalParameter(name: String, defaultValue: Any?): MutableDebugPanelParameter {
        return internalParams.find { it.name == name }
                ?: MutableDebugPanelParameter(name, defaultValue).also { internalParams.add(it) }
    }

    companion object {
        private val NAME_COMPARATOR = compareBy(MutableDebugPanelParameter::name)
    }
}
