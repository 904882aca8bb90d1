// Stand-in for the Nimbus ad SDK's banner size (not served), under the package the code imports.
package adspec

data class AdSize(val width: Int, val height: Int) {
    companion object {
        /** The standard phone banner. */
        @JvmField
        val PRIMARY = AdSize(320, 50)

        /** The medium rectangle. */
        @JvmField
        val SECONDARY = AdSize(300, 250)
    }
}
