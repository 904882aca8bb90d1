package mobi.garlavel.app.settings.entities

/**
 * The experiments of the newer settings ([BaseExperiment], [Experiment], [ExperimentSettings]): the
 * backend puts the user in one group of [variants]; a group outside them, or an experiment the
 * backend does not send, counts as the default group. The group is kept for the session.
 */
abstract class RemoteExperiment(
    name: String,
    val variants: List<String>,
    private val defaultVariant: String,
    enabledByDefault: Boolean
) : RemoteSetting(name, true, enabledByDefault) {

    /** The user's group, upper case, e.g. "B". */
    val variant: String
        get() = groupOf(variants, defaultVariant)

    fun isVariant(value: String): Boolean = variant.equals(value, ignoreCase = true)

    fun isVariantA() = isVariant(A)
    fun isVariantB() = isVariant("B")
    fun isVariantC() = isVariant("C")
    fun isVariantD() = isVariant("D")

    @get:JvmName("getIsVariantA")
    val isVariantA: Boolean get() = isVariantA()

    @get:JvmName("getIsVariantB")
    val isVariantB: Boolean get() = isVariantB()

    @get:JvmName("getIsVariantC")
    val isVariantC: Boolean get() = isVariantC()

    @get:JvmName("getIsVariantD")
    val isVariantD: Boolean get() = isVariantD()

    companion object {
        const val A = "A"
        internal val AB = listOf("A", "B")
        internal val ABC = listOf("A", "B", "C")
        internal val ABCDE = listOf("A", "B", "C", "D", "E")
    }
}
