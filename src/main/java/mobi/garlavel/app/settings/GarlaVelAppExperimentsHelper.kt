/*
 * Exposes a fixed set of experiment and feature-setting objects as read-only properties of one
 * injectable helper. Each experiment class is constructed once, when the helper is built, with its
 * no-argument constructor. It is wrapped by settingDelegate, inherited from BaseAppSettingsHelper,
 * and the result is kept in a private field. A public val of the experiment's type then delegates
 * to that field with Kotlin's by, so every read goes through the delegate's getValue. Each
 * delegate field is declared before the property that uses it, because property initializers run
 * top to bottom.
 */
package mobi.garlavel.app.settings

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.entities.experiments.NativeAdCpmSortExperiment
import mobi.garlavel.app.settings.entities.experiments.AfStatusBlockingExperiment
import mobi.garlavel.app.settings.entities.experiments.InHouseNativeCommentsWaterfallExperiment
import mobi.garlavel.app.ab.params.AdsInRepliesExperiment
import mobi.garlavel.app.ab.params.VastAdsInCommentsExperiment
import mobi.garlavel.app.settings.entities.experiments.AdaptiveBannerExperiment
import mobi.garlavel.app.settings.entities.experiments.AppodealPostBidBannerExperiment
import mobi.garlavel.app.settings.entities.experiments.AppodealPostBidNativeExperiment
import mobi.garlavel.app.settings.entities.experiments.BannerAdmobTier3Experiment
import mobi.garlavel.app.settings.entities.experiments.ExtendedWaterfallBannerExperiment
import mobi.garlavel.app.settings.entities.experiments.ExtendedWaterfallCommentsExperiment
import mobi.garlavel.app.settings.entities.experiments.ExtendedWaterfallNativeExperiment
import mobi.garlavel.app.settings.entities.experiments.InterstitialOnButtonExperiment
import mobi.garlavel.app.settings.entities.experiments.InterstitialActionExperiment
import mobi.garlavel.app.settings.entities.experiments.TwoNativesOnePlacementExperiment
import mobi.garlavel.app.settings.entities.experiments.TryAnotherFeed
import mobi.garlavel.app.settings.entities.experiments.AddMemeFromSharing
import mobi.garlavel.app.settings.entities.experiments.AdmobBannerMediationExperiment
import mobi.garlavel.app.settings.entities.experiments.AdsEngineV3
import mobi.garlavel.app.settings.entities.experiments.AdsSoundEnabled
import mobi.garlavel.app.settings.entities.experiments.AgeRequest2
import mobi.garlavel.app.settings.entities.experiments.AppodealVast
import mobi.garlavel.app.settings.entities.experiments.AskToSmilePeriodicity
import mobi.garlavel.app.settings.entities.experiments.ChooseOptimalBitrate
import mobi.garlavel.app.settings.entities.experiments.ClickVsPauseOnVast
import mobi.garlavel.app.settings.entities.experiments.CollectiveForUnlogged
import mobi.garlavel.app.settings.entities.experiments.ContentBitmapsTiling
import mobi.garlavel.app.settings.entities.experiments.ContentViewedTimeEvent
import mobi.garlavel.app.settings.entities.experiments.CustomNotification
import mobi.garlavel.app.settings.entities.experiments.DeeplinkInFeatured
import mobi.garlavel.app.settings.entities.experiments.DisableVerticalSwipes
import mobi.garlavel.app.settings.entities.experiments.DislikeFeatured
import mobi.garlavel.app.settings.entities.experiments.FBLoginOnBoarding
import mobi.garlavel.app.settings.entities.experiments.FacebookBiddingDisable
import mobi.garlavel.app.settings.entities.experiments.FacebookLikeSharingButton
import mobi.garlavel.app.settings.entities.experiments.FakeUnreads
import mobi.garlavel.app.settings.entities.experiments.FeaturedCollectiveTabsInMenu
import mobi.garlavel.app.settings.entities.experiments.FeedConnectionType
import mobi.garlavel.app.settings.entities.experiments.GeoEdgeProtection
import mobi.garlavel.app.settings.entities.experiments.HideCollective
import mobi.garlavel.app.settings.entities.experiments.HorizontalFeed
import mobi.garlavel.app.settings.entities.experiments.HttpClientSettings
import mobi.garlavel.app.settings.entities.experiments.GarlaVelXTransition
import mobi.garlavel.app.settings.entities.experiments.InAppBoostMeme
import mobi.garlavel.app.settings.entities.experiments.InAppBoostMeme2
import mobi.garlavel.app.settings.entities.experiments.InAppColoredNicks
import mobi.garlavel.app.settings.entities.experiments.InAppPromoteAccount
import mobi.garlavel.app.settings.entities.experiments.InHouseMediation
import mobi.garlavel.app.settings.entities.experiments.InterstitialOnStartExperiment
import mobi.garlavel.app.settings.entities.experiments.MaxInterstitialOnStartExperiment
import mobi.garlavel.app.settings.entities.experiments.LiftoffAds
import mobi.garlavel.app.settings.entities.experiments.LocationBanner
import mobi.garlavel.app.settings.entities.experiments.MLSoundEnabledFeature
import mobi.garlavel.app.settings.entities.experiments.MarkAllAsRead
import mobi.garlavel.app.settings.entities.experiments.MarkAllAsReadOnBoarding
import mobi.garlavel.app.settings.entities.experiments.MaxAdsBannersExperiment
import mobi.garlavel.app.settings.entities.experiments.MenuBadge
import mobi.garlavel.app.settings.entities.experiments.NativeAdFrequencyOnboardingExperiment
import mobi.garlavel.app.settings.entities.experiments.NativeAdsInCommentsExperiment
import mobi.garlavel.app.settings.entities.experiments.NewPushChannel
import mobi.garlavel.app.settings.entities.experiments.NewSectionNames
import mobi.garlavel.app.settings.entities.experiments.NickInPush
import mobi.garlavel.app.settings.entities.experiments.PagingLibrary3InComments
import mobi.garlavel.app.settings.entities.experiments.PrebidServerLive
import mobi.garlavel.app.settings.entities.experiments.ProtectiveMediaExperiment
import mobi.garlavel.app.settings.entities.experiments.PushPriority
import mobi.garlavel.app.settings.entities.experiments.RankingSessionTimeExperiment
import mobi.garlavel.app.settings.entities.experiments.RecommendedFeed
import mobi.garlavel.app.settings.entities.experiments.RenameSubscribeToFollow
import mobi.garlavel.app.settings.entities.experiments.SaveVideo
import mobi.garlavel.app.settings.entities.experiments.SecreteMemeExperiment
import mobi.garlavel.app.settings.entities.experiments.SexAgeFullscreens
import mobi.garlavel.app.settings.entities.experiments.SharingNoInstagram
import mobi.garlavel.app.settings.entities.experiments.SharingPopup
import mobi.garlavel.app.settings.entities.experiments.SmileButtonDesign
import mobi.garlavel.app.settings.entities.experiments.SmilesForUnlogged
import mobi.garlavel.app.settings.entities.experiments.SmsText
import mobi.garlavel.app.settings.entities.experiments.SnapchatSharing
import mobi.garlavel.app.settings.entities.experiments.SpecialContentOnBoarding4Gender
import mobi.garlavel.app.settings.entities.experiments.StoreReviewsExperiment
import mobi.garlavel.app.settings.entities.experiments.SwapLoginScreens
import mobi.garlavel.app.settings.entities.experiments.TermsOfServiceOnboarding
import mobi.garlavel.app.settings.entities.experiments.TrendingComments
import mobi.garlavel.app.settings.entities.experiments.UserInterests
import mobi.garlavel.app.settings.entities.experiments.VerticalFeed
import mobi.garlavel.app.settings.entities.experiments.VerticalFeedAdsEngineV3
import mobi.garlavel.app.settings.entities.experiments.VerticalFeedV2
import mobi.garlavel.app.settings.entities.experiments.WithoutThumbnailsVideo
import mobi.garlavel.app.settings.entities.experiments.WizardDisable
import mobi.garlavel.app.settings.utils.BaseAppSettingsHelper
import mobi.garlavel.explore2.criterion.ExploreTwoExperiment

/**
 * The javax.inject Singleton scope means the injector hands out one shared instance. That makes
 * every experiment object and delegate below a single per-injector set, created once when that
 * instance is built. The constructor takes no parameters, so the graph needs no other bindings to
 * create this class.
 */
@Singleton
class GarlaVelAppExperimentsHelper @Inject constructor() : BaseAppSettingsHelper() {
    /**
     * Each call builds a fresh experiment instance and hands it to settingDelegate. Whatever
     * settingDelegate returns must offer an operator getValue yielding AskToSmilePeriodicity,
     * otherwise the by clause below would not compile. The same holds for every pair that follows.
     */
    private val askToSmilePeriodicityDelegate = settingDelegate(AskToSmilePeriodicity())
    private val saveVideoDelegate = settingDelegate(SaveVideo())
    private val dislikeFeaturedDelegate = settingDelegate(DislikeFeatured())

    /**
     * A delegated val has no backing field of its own. For example, reading askToSmilePeriodicity
     * calls askToSmilePeriodicityDelegate.getValue(this, property) on every access, so the
     * property caches nothing beyond what the delegate keeps. If this line were moved above the
     * delegate declaration, the delegate field would still be null when this initializer runs.
     */
    val askToSmilePeriodicity: AskToSmilePeriodicity by askToSmilePeriodicityDelegate
    val saveVideo: SaveVideo by saveVideoDelegate
    val dislikeFeatured: DislikeFeatured by dislikeFeaturedDelegate

    /**
     * From here on each private delegate sits directly above its property, unlike the grouped
     * block above. Either layout works as long as the delegate is declared first. To add an
     * experiment, add its import, a delegate built from a new instance, and a val of the same type
     * delegating to it.
     */
    private val collectiveForUnloggedDelegate = settingDelegate(CollectiveForUnlogged())

    /**
     * Properties are val, so callers cannot assign them. Any change in what a caller sees has to
     * come from the delegate's getValue.
     */
    val collectiveForUnlogged: CollectiveForUnlogged by collectiveForUnloggedDelegate

    private val disableVerticalSwipesDelegate = settingDelegate(DisableVerticalSwipes())

    val disableVerticalSwipes: DisableVerticalSwipes by disableVerticalSwipesDelegate

    private val facebookLikeSharingButtonDelegate = settingDelegate(FacebookLikeSharingButton())

    val facebookLikeSharingButton: FacebookLikeSharingButton by facebookLikeSharingButtonDelegate

    private val fbLoginOnBoardingDelegate = settingDelegate(FBLoginOnBoarding())

    val fbLoginOnBoarding: FBLoginOnBoarding by fbLoginOnBoardingDelegate

    private val featuredCollectiveTabsInMenuDelegate = settingDelegate(FeaturedCollectiveTabsInMenu())

    val featuredCollectiveTabsInMenu: FeaturedCollectiveTabsInMenu by featuredCollectiveTabsInMenuDelegate

    private val feedConnectionTypeDelegate = settingDelegate(FeedConnectionType())

    val feedConnectionType: FeedConnectionType by feedConnectionTypeDelegate

    private val locationBannerDelegate = settingDelegate(LocationBanner())

    val locationBanner: LocationBanner by locationBannerDelegate

    private val markAllAsReadOnBoardingDelegate = settingDelegate(MarkAllAsReadOnBoarding())

    val markAllAsReadOnBoarding: MarkAllAsReadOnBoarding by markAllAsReadOnBoardingDelegate

    private val menuBadgeDelegate = settingDelegate(MenuBadge())

    val menuBadge: MenuBadge by menuBadgeDelegate

    private val mlSoundEnabledFeatureDelegate = settingDelegate(MLSoundEnabledFeature())

    val mlSoundEnabledFeature: MLSoundEnabledFeature by mlSoundEnabledFeatureDelegate

    private val newSectionNamesDelegate = settingDelegate(NewSectionNames())

    val newSectionNames: NewSectionNames by newSectionNamesDelegate

    private val renameSubscribeToFollowDelegate = settingDelegate(RenameSubscribeToFollow())

    val renameSubscribeToFollow: RenameSubscribeToFollow by renameSubscribeToFollowDelegate

    private val sexAgeFullscreensDelegate = settingDelegate(SexAgeFullscreens())

    val sexAgeFullscreens: SexAgeFullscreens by sexAgeFullscreensDelegate

    private val sharingPopupDelegate = settingDelegate(SharingPopup())

    val sharingPopup: SharingPopup by sharingPopupDelegate

    private val smileButtonDesignDelegate = settingDelegate(SmileButtonDesign())

    val smileButtonDesign: SmileButtonDesign by smileButtonDesignDelegate

    private val smilesForUnloggedDelegate = settingDelegate(SmilesForUnlogged())

    val smilesForUnlogged: SmilesForUnlogged by smilesForUnloggedDelegate

    private val snapchatSharingDelegate = settingDelegate(SnapchatSharing())

    val snapchatSharing: SnapchatSharing by snapchatSharingDelegate

    private val specialContentOnBoarding4GenderDelegate = settingDelegate(SpecialContentOnBoarding4Gender())

    val specialContentOnBoarding4Gender: SpecialContentOnBoarding4Gender by specialContentOnBoarding4GenderDelegate

    private val storeReviewsExperimentDelegate = settingDelegate(StoreReviewsExperiment())

    val storeReviewsExperiment: StoreReviewsExperiment by storeReviewsExperimentDelegate

    private val swapLoginScreensDelegate = settingDelegate(SwapLoginScreens())

    val swapLoginScreens: SwapLoginScreens by swapLoginScreensDelegate

    private val wizardDisableDelegate = settingDelegate(WizardDisable())

    val wizardDisable: WizardDisable by wizardDisableDelegate

    private val trendingCommentsDelegate = settingDelegate(TrendingComments())

    val trendingComments: TrendingComments by trendingCommentsDelegate

    private val addMemeFromSharingDelegate = settingDelegate(AddMemeFromSharing())

    val addMemeFromSharing: AddMemeFromSharing by addMemeFromSharingDelegate

    /**
     * VerticalFeed, VerticalFeedV2 and VerticalFeedAdsEngineV3 are distinct types, each with its
     * own delegate and instance. Reading one never touches the state held for the others.
     */
    private val verticalFeedDelegate = settingDelegate(VerticalFeed())

    val verticalFeed: VerticalFeed by verticalFeedDelegate

    private val ageRequest2Delegate = settingDelegate(AgeRequest2())

    val ageRequest2: AgeRequest2 by ageRequest2Delegate

    private val verticalFeedV2Delegate = settingDelegate(VerticalFeedV2())

    val verticalFeedV2: VerticalFeedV2 by verticalFeedV2Delegate

    private val userInterestsDelegate = settingDelegate(UserInterests())

    val userInterests: UserInterests by userInterestsDelegate

    private val sharingNoInstagramDelegate = settingDelegate(SharingNoInstagram())

    val sharingNoInstagram: SharingNoInstagram by sharingNoInstagramDelegate

    private val recommendedFeedDelegate = settingDelegate(RecommendedFeed())

    val recommendedFeed: RecommendedFeed by recommendedFeedDelegate

    private val deeplinkInFeaturedDelegate = settingDelegate(DeeplinkInFeatured())

    val deeplinkInFeatured: DeeplinkInFeatured by deeplinkInFeaturedDelegate

    private val customNotificationDelegate = settingDelegate(CustomNotification())

    val customNotification: CustomNotification by customNotificationDelegate

    private val withoutThumbnailsVideoDelegate = settingDelegate(WithoutThumbnailsVideo())

    val withoutThumbnailsVideo: WithoutThumbnailsVideo by withoutThumbnailsVideoDelegate

    private val fakeUnreadsDelegate = settingDelegate(FakeUnreads())

    val fakeUnreads: FakeUnreads by fakeUnreadsDelegate

    private val garlaVelXTransitionDelegate = settingDelegate(GarlaVelXTransition())

    val garlaVelXTransition: GarlaVelXTransition by garlaVelXTransitionDelegate

    private val horizontalFeedDelegate = settingDelegate(HorizontalFeed())

    val horizontalFeed: HorizontalFeed by horizontalFeedDelegate

    private val pushPriorityDelegate = settingDelegate(PushPriority())

    val pushPriority: PushPriority by pushPriorityDelegate

    private val hideCollectiveDelegate = settingDelegate(HideCollective())

    val hideCollective: HideCollective by hideCollectiveDelegate

    private val smsTextDelegate = settingDelegate(SmsText())

    val smsText: SmsText by smsTextDelegate

    private val markAllAsReadDelegate = settingDelegate(MarkAllAsRead())

    val markAllAsRead: MarkAllAsRead by markAllAsReadDelegate

    /**
     * ExploreTwoExperiment is imported from mobi.garlavel.explore2.criterion rather than the
     * experiments entities package. settingDelegate accepts it the same way as the rest, so the
     * pattern does not depend on where the type is declared.
     */
    private val exploreTwoExperimentDelegate = settingDelegate(ExploreTwoExperiment())

    val exploreTwoExperiment: ExploreTwoExperiment by exploreTwoExperimentDelegate

    private val nickInPushDelegate = settingDelegate(NickInPush())

    val nickInPush: NickInPush by nickInPushDelegate

    private val termsOfServiceOnboardingDelegate = settingDelegate(TermsOfServiceOnboarding())

    val termsOfServiceOnboarding: TermsOfServiceOnboarding by termsOfServiceOnboardingDelegate

    private val newPushChannelDelegate = settingDelegate(NewPushChannel())

    val newPushChannel: NewPushChannel by newPushChannelDelegate

    /**
     * InAppBoostMeme and InAppBoostMeme2 are separate classes, each wrapped by its own
     * settingDelegate call. The two properties share no experiment object.
     */
    private val inAppBoostMemeDelegate = settingDelegate(InAppBoostMeme())

    val inAppBoostMeme: InAppBoostMeme by inAppBoostMemeDelegate

    private val inAppBoostMeme2Delegate = settingDelegate(InAppBoostMeme2())

    val inAppBoostMeme2: InAppBoostMeme2 by inAppBoostMeme2Delegate

    private val inAppPromoteAccountDelegate = settingDelegate(InAppPromoteAccount())

    val inAppPromoteAccount: InAppPromoteAccount by inAppPromoteAccountDelegate

    private val inAppColoredNicksDelegate = settingDelegate(InAppColoredNicks())

    val inAppColoredNicks: InAppColoredNicks by inAppColoredNicksDelegate

    /**
     * Each pair reads only its own delegate, so the pairs have no ordering dependence on one
     * another. Only the within-pair rule of delegate before property matters.
     */
    private val adsEngineV3Delegate = settingDelegate(AdsEngineV3())

    val adsEngineV3: AdsEngineV3 by adsEngineV3Delegate

    private val adsSoundEnabledDelegate = settingDelegate(AdsSoundEnabled())

    val adsSoundEnabled: AdsSoundEnabled by adsSoundEnabledDelegate

    private val chooseOptimalBitrateDelegate = settingDelegate(ChooseOptimalBitrate())

    val chooseOptimalBitrate: ChooseOptimalBitrate by chooseOptimalBitrateDelegate

    private val facebookBiddingDisableDelegate = settingDelegate(FacebookBiddingDisable())

    val facebookBiddingDisable: FacebookBiddingDisable by facebookBiddingDisableDelegate

    private val interstitialOnStartExperimentDelegate = settingDelegate(InterstitialOnStartExperiment())

    val interstitialOnStartExperiment: InterstitialOnStartExperiment by interstitialOnStartExperimentDelegate

    private val nativeAdFrequencyOnboardingExperimentDelegate = settingDelegate(NativeAdFrequencyOnboardingExperiment())

    val nativeAdFrequencyOnboardingExperiment: NativeAdFrequencyOnboardingExperiment by nativeAdFrequencyOnboardingExperimentDelegate

    private val protectiveMediaExperimentDelegate = settingDelegate(ProtectiveMediaExperiment())

    val protectiveMediaExperiment: ProtectiveMediaExperiment by protectiveMediaExperimentDelegate

    private val nativeAdsInCommentsExperimentDelegate = settingDelegate(NativeAdsInCommentsExperiment())

    /**
     * The public name here ends in Params while the type is NativeAdsInCommentsExperiment. Call
     * sites refer to nativeAdsInCommentsParams, so a search by type name alone will miss them, and
     * renaming the property changes every caller.
     */
    val nativeAdsInCommentsParams: NativeAdsInCommentsExperiment by nativeAdsInCommentsExperimentDelegate

    /**
     * AdsInRepliesExperiment is imported from mobi.garlavel.app.ab.params, not the entities
     * package. It is exposed under nativeAdsInRepliesParams, so the property name and the type
     * name do not match.
     */
    private val adsInRepliesExperimentDelegate = settingDelegate(AdsInRepliesExperiment())

    val nativeAdsInRepliesParams: AdsInRepliesExperiment by adsInRepliesExperimentDelegate

    /**
     * VastAdsInCommentsExperiment also comes from the ab.params package. Its public name is
     * nativeVastAdsInCommentsParams, which carries a native prefix the type name lacks.
     */
    private val vastAdsInCommentsExperimentDelegate = settingDelegate(VastAdsInCommentsExperiment())

    val nativeVastAdsInCommentsParams: VastAdsInCommentsExperiment by vastAdsInCommentsExperimentDelegate

    private val geoEdgeProtectionDelegate = settingDelegate(GeoEdgeProtection())

    /**
     * The type is GeoEdgeProtection but the property adds an Experiment suffix. Callers use
     * geoEdgeProtectionExperiment.
     */
    val geoEdgeProtectionExperiment: GeoEdgeProtection by geoEdgeProtectionDelegate

    private val verticalFeedAdsEngineV3Delegate = settingDelegate(VerticalFeedAdsEngineV3())

    val verticalFeedAdsEngineV3: VerticalFeedAdsEngineV3 by verticalFeedAdsEngineV3Delegate

    private val liftoffAdsDelegate = settingDelegate(LiftoffAds())

    val liftoffAds: LiftoffAds by liftoffAdsDelegate

    private val clickVsPauseOnVastDelegate = settingDelegate(ClickVsPauseOnVast())

    val clickVsPauseOnVast: ClickVsPauseOnVast by clickVsPauseOnVastDelegate

    private val secreteMemeExperimentDelegate = settingDelegate(SecreteMemeExperiment())

    /**
     * SecreteMemeExperiment is reached through secreteMemeInterstitial, a name that differs from
     * its type. The spelling must be kept as is, since callers use this exact identifier.
     */
    val secreteMemeInterstitial: SecreteMemeExperiment by secreteMemeExperimentDelegate

    private val appodealVastDelegate = settingDelegate(AppodealVast())

    val appodealVast: AppodealVast by appodealVastDelegate

    private val maxAdsBannersExperimentDelegate = settingDelegate(MaxAdsBannersExperiment())

    val maxAdsBannersExperiment: MaxAdsBannersExperiment by maxAdsBannersExperimentDelegate

    private val prebidServerLiveDelegate = settingDelegate(PrebidServerLive())

    /**
     * PrebidServerLive is published as prebidServerLiveExperiment. The property name, not the
     * type, is what other code binds to.
     */
    val prebidServerLiveExperiment: PrebidServerLive by prebidServerLiveDelegate

    private val admobBannerMediationExperimentDelegate = settingDelegate(AdmobBannerMediationExperiment())

    /**
     * AdmobBannerMediationExperiment is exposed without its Experiment suffix, as
     * admobBannerMediation.
     */
    val admobBannerMediation: AdmobBannerMediationExperiment by admobBannerMediationExperimentDelegate

    private val inHouseMediationDelegate = settingDelegate(InHouseMediation())

    val inHouseMediation: InHouseMediation by inHouseMediationDelegate

    private val contentBitmapsTilingDelegate = settingDelegate(ContentBitmapsTiling())

    val contentBitmapsTiling: ContentBitmapsTiling by contentBitmapsTilingDelegate

    private val contentViewedTimeEventDelegate = settingDelegate(ContentViewedTimeEvent())

    val contentViewedTimeEvent: ContentViewedTimeEvent by contentViewedTimeEventDelegate

    private val httpClientSettingsDelegate = settingDelegate(HttpClientSettings())

    val httpClientSettings: HttpClientSettings by httpClientSettingsDelegate

    private val rankingSessionTimeExperimentDelegate = settingDelegate(RankingSessionTimeExperiment())

    val rankingSessionTimeExperiment: RankingSessionTimeExperiment by rankingSessionTimeExperimentDelegate

    private val pagingLibrary3InCommentsDelegate = settingDelegate(PagingLibrary3InComments())

    val pagingLibrary3InComments: PagingLibrary3InComments by pagingLibrary3InCommentsDelegate

    private val twoNativesOnePlacementDelegate = settingDelegate(TwoNativesOnePlacementExperiment())

    val twoNativesOnePlacement: TwoNativesOnePlacementExperiment by twoNativesOnePlacementDelegate

    private val adaptiveBannerDelegate = settingDelegate(AdaptiveBannerExperiment())

    val adaptiveBanner: AdaptiveBannerExperiment by adaptiveBannerDelegate

    /**
     * The three extended-waterfall experiments for banner, native and comments are separate types
     * with separate delegates. A value read from one says nothing about the others.
     */
    private val extendedWaterfallBannerDelegate = settingDelegate(ExtendedWaterfallBannerExperiment())

    val extendedWaterfallBanner: ExtendedWaterfallBannerExperiment by extendedWaterfallBannerDelegate

    private val extendedWaterfallNativeDelegate = settingDelegate(ExtendedWaterfallNativeExperiment())

    val extendedWaterfallNative: ExtendedWaterfallNativeExperiment by extendedWaterfallNativeDelegate

    private val extendedWaterfallCommentsDelegate = settingDelegate(ExtendedWaterfallCommentsExperiment())

    val extendedWaterfallComments: ExtendedWaterfallCommentsExperiment by extendedWaterfallCommentsDelegate

    private val interstitialOnButtonDelegate = settingDelegate(InterstitialOnButtonExperiment())

    val interstitialOnButton: InterstitialOnButtonExperiment by interstitialOnButtonDelegate

    private val bannerAdmobTier3Delegate = settingDelegate(BannerAdmobTier3Experiment())

    val bannerAdmobTier3: BannerAdmobTier3Experiment by bannerAdmobTier3Delegate

    private val interstitialActionDelegate = settingDelegate(InterstitialActionExperiment())

    val interstitialAction: InterstitialActionExperiment by interstitialActionDelegate

    /**
     * The post-bid banner and post-bid native experiments are likewise independent pairs, each
     * built from its own new instance at construction time.
     */
    private val appodealPostBidBannerDelegate = settingDelegate(AppodealPostBidBannerExperiment())

    val appodealPostBidBanner: AppodealPostBidBannerExperiment by appodealPostBidBannerDelegate

    private val appodealPostBidNativeDelegate = settingDelegate(AppodealPostBidNativeExperiment())

    val appodealPostBidNative: AppodealPostBidNativeExperiment by appodealPostBidNativeDelegate

    private val nativeAdCpmSortExperimentDelegate = settingDelegate(NativeAdCpmSortExperiment())

    val nativeAdCpmSortExperiment: NativeAdCpmSortExperiment by nativeAdCpmSortExperimentDelegate

    private val inHouseNativeCommentsWaterfallDelegate = settingDelegate(InHouseNativeCommentsWaterfallExperiment())

    val inHouseNativeCommentsWaterfall: InHouseNativeCommentsWaterfallExperiment by inHouseNativeCommentsWaterfallDelegate

    private val maxInterstitialOnStartDelegate = settingDelegate(MaxInterstitialOnStartExperiment())

    val maxInterstitialOnStart: MaxInterstitialOnStartExperiment by maxInterstitialOnStartDelegate

    private val tryAnotherFeedDelegate = settingDelegate(TryAnotherFeed())

    val tryAnotherFeed: TryAnotherFeed by tryAnotherFeedDelegate

    /**
     * New pairs can be appended after this one. As a val initializer, the delegate is created
     * during construction of the singleton along with all the others, not lazily on first read.
     */
    private val afStatusBlockingDelegate = settingDelegate(AfStatusBlockingExperiment())

    val afStatusBlocking: AfStatusBlockingExperiment by afStatusBlockingDelegate
}
