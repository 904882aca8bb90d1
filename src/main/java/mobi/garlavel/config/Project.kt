package mobi.garlavel.config

/**
 * The projects (brands) this code base is built for. Each has its own [Config]; this build is the
 * main one, [GARLAVEL].
 */
enum class Project {
    GARLAVEL,
    GARLAVEL_X,
    IDP,
    KEKE_DE,
    AMERICA_BPV,
    MEMES99,
    WHLSM,
    YEPP;

    companion object {
        @JvmStatic
        val current: Project = GARLAVEL

        @JvmStatic
        fun isCurrentProjectGarlaVelX(): Boolean = current == GARLAVEL_X

        /** The X project keeps its remote features and experiments under keys prefixed with "x_". */
        @JvmStatic
        fun isPrefixNeeded(): Boolean = isCurrentProjectGarlaVelX()
    }
}
