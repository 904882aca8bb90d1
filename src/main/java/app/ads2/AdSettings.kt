/*
 * Same five defaulted members as AdExtras, under a separate interface.
 */
package app.ads2

interface AdSettings {
    val isTestMode: Boolean get() = false
    val timeout: Long get() = 0
    val appId: String get() = ""
    val appKey: String get() = ""
    val extra: String get() = ""
}
