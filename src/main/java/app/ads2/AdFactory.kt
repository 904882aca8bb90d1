/*
 * Declares a factory with one creation method per settings interface, each returning an instance
 * of a nested class whose constructor is internal, so code outside this module reaches these
 * defaults only through the factory. Implementers override the methods they need, and any method
 * left alone falls back to its nested class. Each nested class is concrete yet has an empty body,
 * so no member of its interface can be abstract: every member must already carry a default.
 */
package app.ads2

/** Each default returns a fresh settings object that only has the interface's empty defaults. */
interface AdFactory {
    fun createPrivacyConfig(): FeatureFlags = DefaultLoaderImpl()
    class DefaultLoaderImpl internal constructor() : FeatureFlags

    fun createConsentConfig(): DefaultAdConfig = DefaultRetryImpl()
    class DefaultRetryImpl internal constructor() : DefaultAdConfig

    fun createBannerConfig(): ExperimentConfig = DefaultTimeoutImpl()
    class DefaultTimeoutImpl internal constructor() : ExperimentConfig

    /**
     * AdFactoryImpl overrides this with MediationConfig.
     */
    fun createInterstitialConfig(): MediationSettings = DefaultMediationImpl()
    class DefaultMediationImpl internal constructor() : MediationSettings

    /**
     * The result reports isTestMode false, timeout 0 and empty appId and placementId, straight
     * from PlacementSettings; AdFactoryImpl replaces it with PlacementConfig.
     */
    fun createRewardedConfig(): PlacementSettings = DefaultCacheImpl()
    class DefaultCacheImpl internal constructor() : PlacementSettings

    fun createNativeConfig(): SettingsDefaults = DefaultRewardedImpl()
    class DefaultRewardedImpl internal constructor() : SettingsDefaults

    fun createAppOpenConfig(): FeatureDefaults = DefaultNetworkImpl()
    class DefaultNetworkImpl internal constructor() : FeatureDefaults

    fun createSplashConfig(): BidSettings = DefaultBannerImpl()
    class DefaultBannerImpl internal constructor() : BidSettings

    fun createTrackingConfig(): OptionalFeature2 = DefaultSplashImpl()
    class DefaultSplashImpl internal constructor() : OptionalFeature2

    fun createUserConfig(): SellerSettings = DefaultNativeImpl()
    class DefaultNativeImpl internal constructor() : SellerSettings

    /**
     * Yields isTestMode false, timeout 0 and empty appId, appKey and extra from AdSettings' own
     * getters.
     */
    fun createAdSettings(): AdSettings = DefaultAdSettingsImpl()
    class DefaultAdSettingsImpl internal constructor() : AdSettings

    fun createLoaderConfig(): ExtendedAdSettings = DefaultInterstitialImpl()
    class DefaultInterstitialImpl internal constructor() : ExtendedAdSettings

    fun createCacheConfig(): OptionalFeature = DefaultPrivacyImpl()
    class DefaultPrivacyImpl internal constructor() : OptionalFeature

    fun createNetworkConfig(): SocialAuthDefaults = DefaultAppOpenImpl()
    class DefaultAppOpenImpl internal constructor() : SocialAuthDefaults

    /**
     * Same for AdExtras: a new DefaultConsentImpl reads false, 0 and three empty strings.
     */
    fun createTimeoutConfig(): AdExtras = DefaultConsentImpl()
    class DefaultConsentImpl internal constructor() : AdExtras

    fun createRetryConfig(): AdSettingsDefaults = DefaultReportImpl()
    class DefaultReportImpl internal constructor() : AdSettingsDefaults

    fun createLogConfig(): SellerIdDefaults = DefaultTrackingImpl()
    class DefaultTrackingImpl internal constructor() : SellerIdDefaults

    fun createDebugConfig(): SellerDefaults = DefaultUserImpl()
    class DefaultUserImpl internal constructor() : SellerDefaults

    fun createMediationConfig(): AdPlacementConfig = DefaultDebugImpl()
    class DefaultDebugImpl internal constructor() : AdPlacementConfig

    fun createReportConfig(): AdExperimentConfig = DefaultLogImpl()
    class DefaultLogImpl internal constructor() : AdExperimentConfig

    /**
     * As a default it builds a new DefaultEventImpl on each call, so results compared by identity
     * are distinct objects.
     */
    fun createEventConfig(): AdPlacementDefaults = DefaultEventImpl()
    class DefaultEventImpl internal constructor() : AdPlacementDefaults
}
