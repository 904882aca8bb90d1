package mobi.garlavel.app.settings.entities

/**
 * An AB experiment: the backend puts the user in one group ([variant]). A variant outside
 * [allPossibleVariants], or an experiment the backend does not send, counts as [defaultVariant].
 * The group is kept for the session (experiments are sticky).
 */
open class GarlaVelExperiment(
    name: String,
    allPossibleVariants: List<String> = A_B,
    variants: List<String> = allPossibleVariants,
    private val defaultVariant: String = VARIANT_A
) : GarlaVelTypedAppSetting(name, true) {

    val allPossibleVariants: List<String> = variants

    /** The user's group, upper case, e.g. "B". */
    val variant: String
        get() = groupOf(allPossibleVariants, defaultVariant)

    fun isVariant(value: String): Boolean = variant.equals(value, ignoreCase = true)

    fun isVariantA() = isVariant(VARIANT_A)
    fun isVariantB() = isVariant("B")
    fun isVariantC() = isVariant("C")
    fun isVariantD() = isVariant("D")
    fun isVariantE() = isVariant("E")

    companion object {
        const val VARIANT_A = "A"

        @JvmField
        val A_B = listOf("A", "B")

        @JvmField
        val A_B_C = listOf("A", "B", "C")

        @JvmField
        val A_B_C_D = listOf("A", "B", "C", "D")

        @JvmField
        val A_B_C_D_E = listOf("A", "B", "C", "D", "E")
    }
}
