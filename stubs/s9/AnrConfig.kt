// Stand-in for s9.AnrConfig, the switch of the ANR reporting SDK (qx.AnrManager) under a decompiled
// package name; the SDK's remote config can't be had, so the SDK stays off.
package s9

object AnrConfig {

    @JvmStatic
    fun isEnabled(): Boolean = false
}
