package app.ads2

/**
 * Defaults of an ad placement for a flavour; each flavour's config overrides what it sets.
 */
interface AdPlacementDefaults {
    val isEnabled: Boolean get() = false
    val placementId: String get() = ""
    val retryCount: Long get() = 0L
    val timeoutMillis: Long get() = 0L
}
