/*
 * Gathers the app's experiment and feature-setting objects into one holder class built on
 * AbstractSettings. Each read-only property is delegated with Kotlin's by keyword to whatever
 * experiment(...) returns for a newly constructed experiment or settings object. Reading a
 * property therefore goes through that delegate's getValue rather than a plain backing field.
 * Kotlin runs these initializers in declaration order when an AppExperiments instance is built, so
 * experiment(...) is called once per property, top to bottom, and every instance gets its own set
 * of delegates. Callers use the property names as written, and each property's type is inferred
 * from what experiment(...) returns.
 */
package app.experiments.holder

import app.config.ExperimentDefaults
import app.experiments.AddMemeFromSharing
import app.experiments.AdsIdsSettings
import app.experiments.AmazonBannerRenderingSettings
import app.experiments.AmazonMrecRenderingSettings
import app.experiments.AskToSmileExperiment
import app.experiments.BackgroundGoogleInitExperiment
import app.experiments.BannerWaterfallExperiment
import app.experiments.BidPlacementSettings
import app.experiments.BiddingBannerExperiment
import app.experiments.BiddingNativeExperiment
import app.experiments.ClickVsPauseOnVastSettings
import app.experiments.CollectiveForUnloggedSettings
import app.experiments.ConfigVariantDefault
import app.experiments.ContentMappingSettings
import app.experiments.DeactivatedExperimentsSetting
import app.experiments.DeeplinkInFeaturedSettings
import app.experiments.DeeplinkPeSettings
import app.experiments.DefaultAdRequestTimeoutsSettings
import app.experiments.DefaultAdWaterfall
import app.experiments.DisableFacebookBidding
import app.experiments.DisableShortcutExperiment
import app.experiments.DynamicNameExperimentSettings
import app.experiments.DynamicNameExperimentThreeSettings
import app.experiments.DynamicNameExperimentTwoSettings
import app.experiments.ExecutorThreadsConfig
import app.experiments.ExoGlideCacheExperiment
import app.experiments.ExperimentCanarySettings
import app.experiments.ExperimentFallbackA
import app.experiments.ExperimentFallbackB
import app.experiments.ExpiredCreativesSettings
import app.experiments.FacebookPrebidServerBidding
import app.experiments.FeatureToggleSettings
import app.experiments.FeedDesignExperiment
import app.experiments.FeedNameExperiment
import app.experiments.FeaturedPromoConfig
import app.experiments.FixDuplicatesActivityExperiment
import app.experiments.FixedPositionContentSettings
import app.experiments.FullScreenNativeAdsSettings
import app.experiments.GeoedgeProtectionSettings
import app.experiments.HapticFeedbackExperiment
import app.experiments.IfunnyxTransitionExperiment
import app.experiments.InAppColoredNickSettings
import app.experiments.InappBoostMemeExperiment
import app.experiments.InterstitialAdSettings
import app.experiments.InterstitialCacheExperiment
import app.experiments.InterstitialCacheSettings
import app.experiments.InterstitialProgressBarSettings
import app.experiments.MaxAdSettings
import app.experiments.MaxAdUnitConfig
import app.experiments.MaxInterstitialsExperiment
import app.experiments.NativeCommentsWaterfall
import app.experiments.NativeDesignBordersSettings
import app.experiments.NativeAdsInProfileFeeds
import app.experiments.NativeWaterfallPrimary
import app.experiments.NativeWaterfallSecondary
import app.experiments.NoHideBannerSettings
import app.experiments.NotificationsScreenSettings
import app.experiments.OfferFeedSettings
import app.experiments.PaidSubscriptionEntryPointsSettings
import app.experiments.PaidSubscriptionReviewSettings
import app.experiments.PaidSubscriptionSettings
import app.experiments.PixalatePostbidSettings
import app.experiments.PixalatePrebidSettings
import app.experiments.PollPopupSettings
import app.experiments.PrebidBannerRenderingExperiment
import app.experiments.PrebidMrecRenderingExperiment
import app.experiments.PrebidUrlConfig
import app.experiments.PrebidUserAgentConfig
import app.experiments.PrebidVastRenderingExperiment
import app.experiments.PushReminderConfig
import app.experiments.RestartAfterBackground
import app.experiments.SafetyAdReviewExperiment
import app.experiments.ScrollVideoTimecodeSettings
import app.experiments.SensitiveHideExperiment
import app.experiments.SharingNoIgSettings
import app.experiments.ShowTagsInFeedsExperiment
import app.experiments.ShuffleChannelSettings
import app.experiments.SmartCacheSettings
import app.experiments.SortingCacheByCpm
import app.experiments.StoreReviewsSettings
import app.experiments.OnboardingAskReviewSettings
import app.experiments.SurveyWebviewExperiment
import app.experiments.SwapLoginScreensExperiment
import app.experiments.TagsNewStudioExperiment
import app.experiments.TermsOfUseOnboardingSettings
import app.experiments.TosExperiment
import app.experiments.TrendingCommentsSettings
import app.experiments.UpdateAdsOnRewatch
import app.experiments.VariantBExperiment
import app.experiments.VerticalFeedNativeBackgroundSettings
import app.experiments.WebViewTerminationSettings
import app.experiments.ChannelsMenuExperiment

import app.experiments.adblocker.AdBlockerAnalytics

import app.settings.AbstractSettings

import mobi.garlavel.app.settings.entities.experiments.NativeAdsInCommentsExperiment as AdsInCommentsExperiment
import mobi.garlavel.app.ab.params.AdsInRepliesExperiment
import mobi.garlavel.app.features.params.AntispamChatsExperiment
import mobi.garlavel.app.features.params.DynamicIconChangeExperiment
import mobi.garlavel.app.features.params.GuestsScreenDeleteExperiment
import mobi.garlavel.app.features.params.NewChatParams as NewChatExperiment
import mobi.garlavel.app.features.params.OpenChatsParams as OpenChatsExperiment
import mobi.garlavel.app.features.params.RoasExperiment

/**
 * The class has no constructor parameters, no methods and no mutable members: every member is a
 * delegated val. The set of experiments is fixed at construction and no property can be
 * reassigned, though whether a read can return different values over time is decided by the
 * delegate, not here.
 */
class AppExperiments : AbstractSettings() {

    /**
     * Each experiment object is created inline and passed straight to experiment(...). This class
     * keeps no other reference to it, so the delegate is the only path from here to that object.
     */
    val askToSmilePeriodicity by experiment(AskToSmileExperiment())
    val collectiveForUnlogged by experiment(CollectiveForUnloggedSettings())
    val storeReviewsExperiment by experiment(StoreReviewsSettings())
    val onboardingAskReview by experiment(OnboardingAskReviewSettings())
    val swapLoginScreens by experiment(SwapLoginScreensExperiment())
    val trendingComments by experiment(TrendingCommentsSettings())
    val addMemeFromSharing by experiment(AddMemeFromSharing())
    val sharingNoInstagram by experiment(SharingNoIgSettings())
    val deeplinkInFeatured by experiment(DeeplinkInFeaturedSettings())
    /**
     * The property name and the experiment type differ, and callers must use garlaVelXTransition
     * as spelled, since nothing else here maps one to the other.
     */
    val garlaVelXTransition by experiment(IfunnyxTransitionExperiment())
    val termsOfServiceOnboarding by experiment(TermsOfUseOnboardingSettings())
    val backgroundThreadGoogleInitialization by experiment(BackgroundGoogleInitExperiment())
    val newTos by experiment(TosExperiment())
    val pollPopup by experiment(PollPopupSettings())
    val shortcutDisabled by experiment(DisableShortcutExperiment())
    /**
     * Reads of ap go through the delegate built from a FeaturedPromoConfig instance, and that type
     * alone decides what a read yields.
     */
    val ap by experiment(FeaturedPromoConfig())
    val exoPlayerGlideCacheExperiment by experiment(ExoGlideCacheExperiment())
    val hideNsfw by experiment(SensitiveHideExperiment())
    val horizontalFeedNewDesign by experiment(FeedDesignExperiment())
    val surveyExperiment by experiment(SurveyWebviewExperiment())
    val deeplinkProjectElementExperiment by experiment(DeeplinkPeSettings())
    val hapticLikesSubs by experiment(HapticFeedbackExperiment())
    val offerFeed by experiment(OfferFeedSettings())

    /**
     * NewChatExperiment and OpenChatsExperiment are import aliases for NewChatParams and
     * OpenChatsParams from a features params package. The types behind these delegates are
     * therefore parameter classes under local names.
     */
    val newChats by experiment(NewChatExperiment())
    val openChats by experiment(OpenChatsExperiment())
    val antispamChatsExperiment by experiment(AntispamChatsExperiment())
    val newFeedNameExperiment by experiment(FeedNameExperiment())
    val newMenuExperiment by experiment(ChannelsMenuExperiment())
    val dynamicIconChangeExperiment by experiment(DynamicIconChangeExperiment())
    /**
     * The leading m is part of the public property name, so callers must read
     * mGuestsScreenDeleteExperiment exactly as written.
     */
    val mGuestsScreenDeleteExperiment by experiment(GuestsScreenDeleteExperiment())

    val roasExperiment by experiment(RoasExperiment())

    val tagsInNewStudio by experiment(TagsNewStudioExperiment())
    val tagsInFeedExperiment by experiment(ShowTagsInFeedsExperiment())

    val shuffleChannelExperiment by experiment(ShuffleChannelSettings())
    val scrollVideoTimeCodeExperiment by experiment(ScrollVideoTimecodeSettings())
    val notificationsScreenExperiment by experiment(NotificationsScreenSettings())

    val paidSubscriptionExperiment by experiment(PaidSubscriptionSettings())
    val paidSubscriptionReviewExperiment by experiment(PaidSubscriptionReviewSettings())
    val paidSubscriptionEntryPointsExperiment by experiment(PaidSubscriptionEntryPointsSettings())
    val fixedPositionContentExperiment by experiment(FixedPositionContentSettings())

    val canaryExperiment by experiment(ExperimentCanarySettings())

    val inAppBoostMeme2 by experiment(InappBoostMemeExperiment())
    val inAppColoredNicks by experiment(InAppColoredNickSettings())

    /**
     * adsEngineV3 is built from DefaultAdWaterfall, while verticalFeedAdsEngineV3 further down
     * uses DefaultAdRequestTimeoutsSettings. Despite the shared naming, they are separate
     * delegates over different types.
     */
    val adsEngineV3 by experiment(DefaultAdWaterfall())

    val facebookBiddingDisable by experiment(DisableFacebookBidding())

    /**
     * Each of the four interstitial trigger properties below uses a different type, so each has
     * its own delegate. The type passed to experiment(...), not the property name, decides what a
     * read returns.
     */
    val interstitialOnRepublishing by experiment(DynamicNameExperimentSettings())
    val interstitialOnAppLeft by experiment(FeatureToggleSettings())
    val interstitialOnSave by experiment(DynamicNameExperimentTwoSettings())
    val interstitialOnShare by experiment(DynamicNameExperimentThreeSettings())
    val interstitialAction by experiment(InterstitialAdSettings())
    val interstitialProgressBar by experiment(InterstitialProgressBarSettings())
    /**
     * AdsInRepliesExperiment comes from an ab params package, while the comments counterpart on
     * the next line comes from a settings entities package. The replies and comments settings thus
     * use unrelated types.
     */
    val nativeAdsInRepliesParams by experiment(AdsInRepliesExperiment())
    /**
     * AdsInCommentsExperiment is the local alias for NativeAdsInCommentsExperiment, imported under
     * that name to sit beside the replies experiment.
     */
    val nativeAdsInCommentsParams by experiment(AdsInCommentsExperiment())
    val geoEdgeProtectionExperiment by experiment(GeoedgeProtectionSettings())

    /**
     * Grouped with the ads engine, but this delegate is built from
     * DefaultAdRequestTimeoutsSettings, so changing adsEngineV3's type leaves it untouched.
     */
    val verticalFeedAdsEngineV3 by experiment(DefaultAdRequestTimeoutsSettings())

    val clickVsPauseOnVast by experiment(ClickVsPauseOnVastSettings())
    val appodealVast by experiment(VariantBExperiment())

    val maxAdsBannersV2Experiment by experiment(MaxAdSettings())
    val nativeAdCustomLifetimeExperiment by experiment(ExpiredCreativesSettings())
    val nativeAdCpmSortExperiment by experiment(SortingCacheByCpm())

    val prebidServerLiveExperiment by experiment(PrebidUrlConfig())

    val facebookPrebidBidding by experiment(FacebookPrebidServerBidding())

    val prebidUserAgentMatchFs by experiment(PrebidUserAgentConfig())

    /* Max Native Ads mediation
    ================================================================================ */
    val maxNativeMediation by experiment(ExperimentFallbackA())
    /**
     * The three Max native mediation properties use three different types, one per placement named
     * in the property. Each placement's setting can be swapped without touching the other two.
     */
    val maxNativeMediationVerticalFeed by experiment(ConfigVariantDefault())
    val maxNativeMediationComments by experiment(ExperimentFallbackB())

    /* In-house waterfall v2
    ================================================================================ */
    val bannerInHouseWaterfallV2 by experiment(BannerWaterfallExperiment())
    /**
     * Like the mediation group, the in-house native waterfall is split into general, vertical feed
     * and comments properties, each with its own type and delegate.
     */
    val nativeInHouseWaterfallV2 by experiment(NativeWaterfallPrimary())
    val nativeInHouseWaterfallVerticalFeedV2 by experiment(NativeWaterfallSecondary())
    val nativeCommentsInHouseWaterfallV2 by experiment(NativeCommentsWaterfall())

    /**
     * Declared just before its clone, so experiment(...) is called for this default-built instance
     * first. The clone below is a second, separate InterstitialCacheSettings object with its own
     * delegate.
     */
    val admobInterstitialSeparatedActivity by experiment(InterstitialCacheSettings())
    // Same experiment type as above, constructed with a non-default argument
    val admobInterstitialSeparatedActivityClone by experiment(
        InterstitialCacheSettings(ExperimentDefaults.cloneParams())
    )
    /**
     * maxInterstitialOnStart and admobAppOpenSeparatedActivity use different types,
     * InterstitialCacheExperiment for the latter, so they share no delegate with the
     * InterstitialCacheSettings pair above.
     */
    val maxInterstitialOnStart by experiment(MaxInterstitialsExperiment())

    val admobAppOpenSeparatedActivity by experiment(InterstitialCacheExperiment())

    /* SDK Rendering
    ================================================================================ */
    val amazonBannerSdkRendering by experiment(AmazonBannerRenderingSettings())
    /**
     * The Amazon banner and MREC rendering settings are two types, so banner and MREC placements
     * are read through separate properties.
     */
    val amazonMrecSdkRendering by experiment(AmazonMrecRenderingSettings())

    val prebidBannerSdkRendering by experiment(PrebidBannerRenderingExperiment())
    val prebidMrecSdkRendering by experiment(PrebidMrecRenderingExperiment())
    /**
     * The prebid rendering group covers banner, MREC and VAST with one type each. A caller must
     * pick the property that matches the ad format it renders.
     */
    val prebidVastSdkRendering by experiment(PrebidVastRenderingExperiment())

    val adsSmartCache by experiment(SmartCacheSettings())

    val fullscreenNative by experiment(FullScreenNativeAdsSettings())
    val nativeAdsRefreshOnSwipe by experiment(UpdateAdsOnRewatch())
    val contentMapping by experiment(ContentMappingSettings())

    val nativeAdsInProfileFeedExperiment by experiment(NativeAdsInProfileFeeds())
    /**
     * blockingProblematicCreatives is built from AdsIdsSettings. Callers reach that settings type
     * only through this property name.
     */
    val blockingProblematicCreatives by experiment(AdsIdsSettings())

    val pixalatePostbidSdkExperiment by experiment(PixalatePostbidSettings())
    /**
     * The nimbus banner and native properties use the bidding banner and bidding native types.
     * graviteBannerBiddingExperiment, between them, uses BidPlacementSettings instead.
     */
    val nimbusSdkBannerExperiment by experiment(BiddingBannerExperiment())
    val graviteBannerBiddingExperiment by experiment(BidPlacementSettings())
    val nimbusSdkNativeExperiment by experiment(BiddingNativeExperiment())
    val pixalatePrebidSdkExperiment by experiment(PixalatePrebidSettings())

    val pushesReminderPopupExperiment by experiment(PushReminderConfig())
    val safetyAdExperiment by experiment(SafetyAdReviewExperiment())
    val verticalFeedNativeBackgroundExperiment by experiment(VerticalFeedNativeBackgroundSettings())
    val nativeDesignBordersExperiment by experiment(NativeDesignBordersSettings())

    /**
     * fcBiddingMaxExperiment is built from MaxAdUnitConfig, a type no other property here uses.
     */
    val fcBiddingMaxExperiment by experiment(MaxAdUnitConfig())

    val noHideBannerExperiment by experiment(NoHideBannerSettings())
    val restartAfterBackground by experiment(RestartAfterBackground())

    /**
     * AdBlockerAnalytics is the only type imported from the adblocker subpackage, and it is
     * delegated the same way as the rest.
     */
    val adBlockerAnalyticsExperiment by experiment(AdBlockerAnalytics())

    /**
     * disabledExperiments is declared and delegated like any other property. Nothing in this class
     * reads it, so it does not change how the other properties are built.
     */
    val disabledExperiments by experiment(DeactivatedExperimentsSetting())

    val terminationHandlingV3Experiment by experiment(WebViewTerminationSettings())

    /**
     * ExecutorThreadsConfig backs extraFetchThreadsExperiment. A read returns only what its
     * delegate yields, and this class creates no threads itself.
     */
    val extraFetchThreadsExperiment by experiment(ExecutorThreadsConfig())

    /**
     * Last in declaration order, so its experiment(...) call runs after every other property's
     * during construction.
     */
    val fixDuplicatesActivityExperiment by experiment(FixDuplicatesActivityExperiment())
}
