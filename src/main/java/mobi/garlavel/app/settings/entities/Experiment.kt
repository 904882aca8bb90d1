package mobi.garlavel.app.settings.entities

/**
 * An experiment named by [id] or [experimentName], with its [variants] (also called groups). A
 * global toggle experiment, or one built with isEnabled, counts as running until the backend says
 * otherwise, so its default group applies to everyone.
 */
open class Experiment(
    id: String? = null,
    experimentName: String? = null,
    variants: List<String> = AB,
    groups: List<String> = variants,
    defaultVariant: String = A,
    defaultGroup: String = defaultVariant,
    isGlobalToggleExperiment: Boolean = false,
    isEnabled: Boolean = isGlobalToggleExperiment
) : RemoteExperiment(
    requireNotNull(experimentName ?: id) { "An experiment needs a name" },
    groups,
    defaultGroup,
    isEnabled
) {

    open val isEnabled: Boolean
        get() = isOn()

    companion object {
        @JvmStatic
        fun standardVariants(): List<String> = ABC

        @JvmStatic
        fun extendedVariants(): List<String> = ABCDE

        @JvmStatic
        fun abGroups(): List<String> = AB
    }
}
