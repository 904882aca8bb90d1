package app.ads2

/**
 * Settings of a mediated ad network for a flavour; each flavour's config overrides what it sets.
 */
interface MediationSettings {
    val isEnabled: Boolean get() = false
    val timeout: Long get() = 0L
    val appId: String get() = ""
    val secret: String get() = ""
    val publisherId: String get() = ""
    val adspaceId: String get() = ""
    val bidLifetimeMillis: Long get() = 0L
}
