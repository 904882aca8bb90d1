package app.ads2

/**
 * The project this build is for, as the ad and sign-in factories pick their classes by it: the
 * build's flavour ([AppFlavor.currentFlavor]) under the same name.
 */
enum class ProjectType {
    GARLAVEL,
    GARLAVEL_X,
    IDP,
    WHLSM,
    KEKE_DE,
    AMERICA_BPV;

    companion object {
        @JvmStatic
        fun current(): ProjectType = valueOf(AppFlavor.currentFlavor.name)
    }
}
