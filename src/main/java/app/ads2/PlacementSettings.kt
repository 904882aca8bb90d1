/*
 * Declares four placement settings, each defaulting to false, zero or empty.
 */
package app.ads2

interface PlacementSettings {
    val isTestMode: Boolean get() = false
    val timeout: Long get() = 0
    val appId: String get() = ""
    val placementId: String get() = ""
}
