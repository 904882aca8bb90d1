/*
 * Supplies the factory as a single object that overrides all 21 creation methods, so none of the
 * interface's nested default classes is built through it. Each method hands back an existing named
 * value rather than calling a constructor.
 */
package app.ads2

object AdFactoryImpl : AdFactory {
    override fun createPrivacyConfig(): FeatureFlags = VersionedFlags

    override fun createConsentConfig(): DefaultAdConfig = VastCommentsAdConfig

    override fun createBannerConfig(): ExperimentConfig = NativeCommentsExperiment

    /**
     * MediationConfig is an object, so every call returns that one instance, with isEnabled true
     * and timeout 0.
     */
    override fun createInterstitialConfig(): MediationSettings = MediationConfig

    /**
     * Returns the single PlacementConfig object, which turns test mode on and sets timeout to
     * 120_000.
     */
    override fun createRewardedConfig(): PlacementSettings = PlacementConfig

    override fun createNativeConfig(): SettingsDefaults = AmazonAdSettings

    override fun createAppOpenConfig(): FeatureDefaults = BannerAdConfig

    override fun createSplashConfig(): BidSettings = BidPricingConfig

    override fun createTrackingConfig(): OptionalFeature2 = SecondarySocialAuthConfig

    override fun createUserConfig(): SellerSettings = DefaultSellerSettings

    override fun createAdSettings(): AdSettings = AdSettingsDefault

    override fun createLoaderConfig(): ExtendedAdSettings = AmazonAdConfig

    override fun createCacheConfig(): OptionalFeature = LegacyFlags

    override fun createNetworkConfig(): SocialAuthDefaults = SocialAuthConfig

    override fun createTimeoutConfig(): AdExtras = RemoteAdConfig

    override fun createRetryConfig(): AdSettingsDefaults = VastAdSettings

    override fun createLogConfig(): SellerIdDefaults = SellerSettings2

    override fun createDebugConfig(): SellerDefaults = SellerSettingsFallback

    override fun createMediationConfig(): AdPlacementConfig = NativeAdPlacementConfig

    override fun createReportConfig(): AdExperimentConfig = Comments300x250Experiment

    override fun createEventConfig(): AdPlacementDefaults = AdConfig
}
