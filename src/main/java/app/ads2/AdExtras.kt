/*
 * Declares five ad settings, each defaulting to false, zero or empty.
 */
package app.ads2

interface AdExtras {
    val isTestMode: Boolean get() = false
    val timeout: Long get() = 0
    val appId: String get() = ""
    val appKey: String get() = ""
    val extra: String get() = ""
}
