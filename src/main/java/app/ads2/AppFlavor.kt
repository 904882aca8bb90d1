package app.ads2

enum class AppFlavor(private val flavor: String) {

    GARLAVEL("ifn"),

    GARLAVEL_X("garlavel_x"),

    IDP("idp"),

    WHLSM("whlsm"),

    KEKE_DE("keke_de"),

    AMERICA_BPV("americabpv");

    companion object {

        @JvmStatic
        val currentFlavor: AppFlavor
            get() = currentFlavorLazy.value

        val isGarlavelX: Boolean
            get() = currentFlavor == GARLAVEL_X

        val isGarlavelXFlagEnabled: Boolean
            get() = garlavelXFlagLazy.value

        private fun isGarlavelXFlag(): Boolean = isGarlavelX

        /**
         * Evaluated on first read, then reused for the life of the process.
         */
        private val currentFlavorLazy = lazy { findDefaultFlavor() }

        /**
         * Cached after first read and derived from currentFlavor.
         */
        private val garlavelXFlagLazy = lazy { isGarlavelXFlag() }

        // The build's flavor id is fixed; an unknown id is a build error.
        private fun findDefaultFlavor(): AppFlavor {
            // Always matches GARLAVEL, so isGarlavelX and isGarlavelXFlagEnabled are false.
            return values().firstOrNull { it.flavor == "ifn" }
                ?: throw IllegalAccessException("Unsupported flavor: ifn")
        }
    }
}
