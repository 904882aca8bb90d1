/*
 * Module-internal PlacementSettings object: test mode on, timeout 120_000, fixed appId and
 * placementId.
 */
package app.ads2

internal object PlacementConfig : PlacementSettings {
    override val isTestMode = true
    override val timeout = 120_000L
    override val appId = "YOUR_PLACEMENT_APP_ID"
    override val placementId = "YOUR_PLACEMENT_ID"
}
