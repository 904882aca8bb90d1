/*
 * Gathers app setting entries, parameter objects and string-keyed GarlaVelTypedAppSetting
 * instances, behind one injected singleton. Each read-only property is delegated through
 * setting(), inherited from BaseAppSettingsHelper. The property's type follows the argument passed
 * to setting(), as the explicitly typed accessor and property further down show. Every `by
 * setting(...)` expression is evaluated while the instance is constructed, in declaration order,
 * after the base class constructor has run. Callers obtain the single shared instance through
 * injection and only read properties, because every property is a val and the class declares no
 * other state.
 */
package mobi.garlavel.app.settings

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.features.params.AgeRestrictionParams
import mobi.garlavel.app.features.params.AmazonBannerHeaderBiddingParams
import mobi.garlavel.app.features.params.AmazonNativeMRECHeaderBiddingParams
import mobi.garlavel.app.features.params.AmazonVastHeaderBiddingParams
import mobi.garlavel.app.features.params.AppodealBannerHeaderBiddingParams
import mobi.garlavel.app.features.params.AppodealInterstitialHeaderBiddingParams
import mobi.garlavel.app.features.params.AppodealNativeHeaderBiddingParams
import mobi.garlavel.app.features.params.AppodealNativeMRECHeaderBiddingParams
import mobi.garlavel.app.features.params.AppodealNativeVastParams
import mobi.garlavel.app.features.params.BackgroundUnreadDelayJobParams
import mobi.garlavel.app.features.params.BatteryAnalyticsParams
import mobi.garlavel.app.features.params.BitmapPoolParams
import mobi.garlavel.app.features.params.BlockingContentIdsParams
import mobi.garlavel.app.features.params.CacheParams
import mobi.garlavel.app.features.params.ContentUploadVideoClip
import mobi.garlavel.app.features.params.CoubParams
import mobi.garlavel.app.features.params.EnableCompressRequest
import mobi.garlavel.app.features.params.FacebookMaxImageSize
import mobi.garlavel.app.features.params.FacebookNativeHeaderBiddingParams
import mobi.garlavel.app.features.params.FacebookPermissionUsageParams
import mobi.garlavel.app.features.params.FeedGarlaVelElementParams
import mobi.garlavel.app.features.params.FetchParams
import mobi.garlavel.app.features.params.FetchThreadsParams
import mobi.garlavel.app.features.params.FrameRateAnalyticsParams
import mobi.garlavel.app.features.params.GeoBannerParams
import mobi.garlavel.app.features.params.GarlaVelForceUpdateParams
import mobi.garlavel.app.features.params.InmobiAdvancedBiddingParams
import mobi.garlavel.app.features.params.InnerStatParams
import mobi.garlavel.app.features.params.LiftoffBannerHeaderBiddingParams
import mobi.garlavel.app.features.params.LiftoffMRECHeaderBiddingParams
import mobi.garlavel.app.features.params.LogStatsParams
import mobi.garlavel.app.features.params.LowMemoryAnalyticsParams
import mobi.garlavel.app.features.params.MemoryAnalyticsParams
import mobi.garlavel.app.features.params.NativeAdRetryTimeParams
import mobi.garlavel.app.features.params.NewChatParams
import mobi.garlavel.app.features.params.OpenChatsParams
import mobi.garlavel.app.features.params.OpenedChatsRemoveContentParams
import mobi.garlavel.app.features.params.PinnedMemesParams
import mobi.garlavel.app.features.params.PlayerAnalyticsParams
import mobi.garlavel.app.features.params.PrebidBannerHeaderBiddingParams
import mobi.garlavel.app.features.params.PrebidNativeMRECHeaderBiddingParams
import mobi.garlavel.app.features.params.PrebidVastHeaderBiddingParams
import mobi.garlavel.app.features.params.PrivateChatsParams
import mobi.garlavel.app.features.params.PushImageLoadTimeout
import mobi.garlavel.app.features.params.PushImageUrlAnalyticsParams
import mobi.garlavel.app.features.params.RecyclerPoolAdjustmentParams
import mobi.garlavel.app.features.params.RenderProcessAnalyticsParams
import mobi.garlavel.app.features.params.SendLocationParams
import mobi.garlavel.app.features.params.SmaatoBannerHeaderBiddingParams
import mobi.garlavel.app.features.params.SmaatoNativeMRECHeaderBiddingParams
import mobi.garlavel.app.features.params.SplashAnimationParams
import mobi.garlavel.app.features.params.StudioParams
import mobi.garlavel.app.features.params.TagsParams
import mobi.garlavel.app.features.params.TerminationApiParams
import mobi.garlavel.app.features.params.TerminationWebViewAnalyticsParams
import mobi.garlavel.app.features.params.ThreadsAnalyticsParams
import mobi.garlavel.app.features.params.TrimMemoryAnalyticsParams
import mobi.garlavel.app.features.params.TrimThreadsParams2
import mobi.garlavel.app.features.params.UploadVideoFromDevice
import mobi.garlavel.app.features.params.VastVideoSettingsParams
import mobi.garlavel.app.features.params.VerizonAdvancedBiddingParams
import mobi.garlavel.app.features.params.VerizonBannerHeaderBiddingParams
import mobi.garlavel.app.features.params.VerizonNativeHeaderBiddingParams
import mobi.garlavel.app.features.params.VerticalFeedCustomPrefetchParams
import mobi.garlavel.app.features.params.VungleAdvancedBiddingParams
import mobi.garlavel.app.features.params.WorkManagerFeaturesParams
import mobi.garlavel.app.features.params.ads.HorizontalAdsConfig
import mobi.garlavel.app.features.params.ads.VerticalFeedAdsConfig
import mobi.garlavel.app.features.params.ads.bidding.interstitial.amazon.AmazonInterstitialStaticHeaderBiddingParams
import mobi.garlavel.app.features.params.ads.bidding.interstitial.amazon.AmazonInterstitialVASTHeaderBiddingParams
import mobi.garlavel.app.features.params.ads.bidding.interstitial.prebid.PrebidInterstitialStaticHeaderBiddingParams
import mobi.garlavel.app.features.params.ads.bidding.interstitial.prebid.PrebidInterstitialVastHeaderBiddingParams
import mobi.garlavel.app.features.params.ads.bidding.native_.comments.AmazonNativeCommentsMRECHeaderBiddingParams
import mobi.garlavel.app.features.params.ads.bidding.native_.comments.AmazonVastCommentsHeaderBiddingParams
import mobi.garlavel.app.features.params.ads.bidding.native_.comments.FacebookNativeCommentsHeaderBiddingParams
import mobi.garlavel.app.features.params.ads.bidding.native_.comments.PrebidNativeCommentsMRECHeaderBiddingParams
import mobi.garlavel.app.features.params.ads.bidding.native_.comments.PrebidVastCommentsHeaderBiddingParams
import mobi.garlavel.app.features.params.ads.bidding.native_.comments.RemoveAdsInNativeCommentsParams
import mobi.garlavel.app.features.params.ads.bidding.native_.comments.SmaatoNativeCommentsMRECHeaderBiddingParams
import mobi.garlavel.app.features.params.ads.bidding.native_.comments.VerizonNativeCommentsHeaderBiddingParams
import mobi.garlavel.app.features.params.ads.gallery.RemoveAdsInFeedParams
import mobi.garlavel.app.features.params.safemode.HideCollectiveParams
import mobi.garlavel.app.features.params.security.UniversalCaptchaParams
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting
import mobi.garlavel.app.settings.utils.BaseAppSettingsHelper
import mobi.garlavel.explore2.criterion.ExploreTwoFeatureParams

/**
 * Scoped as a singleton, so every delegate and parameter object below is built once per injecting
 * component rather than once per injection site.
 */
@Singleton
class GarlaVelAppFeaturesHelper
/**
 * The constructor takes no arguments, so the injection graph supplies nothing for this class
 * beyond creating it; all configuration comes from the inherited setting() mechanism.
 */
@Inject
constructor() : BaseAppSettingsHelper() {

    // Kotlin evaluates the delegate expression during instance initialization, so
    // AgeRestrictionParams() is constructed and handed to setting() as soon as the helper is
    // created. Reads of the property then go through the delegate's getValue. Because the property
    // is a val, this class exposes no setter for it.
    val ageRestrictionParams by setting(AgeRestrictionParams())
    // The one-argument form leaves the constructor's second parameter at its default. Only the
    // string key differs between these entries, so the literal must be kept exactly as written for
    // the entry to keep its identity.
    val inapps by setting(GarlaVelTypedAppSetting("inapps_enabled_android"))
    // Passes true as the second constructor argument. The same explicit true appears for the
    // custom notification icon, custom notification style and WebView lock entries, while every
    // other string-keyed entry relies on the default.
    val publishForSubsOnly by setting(GarlaVelTypedAppSetting("publish_for_subs_only", true))
    val contentUploadVideoClip by setting(ContentUploadVideoClip())
    val coubParams by setting(CoubParams())
    val feedGarlaVelElementParams by setting(FeedGarlaVelElementParams())
    val openChatParams by setting(OpenChatsParams())
    val openedChatsRemoveContentParams by setting(OpenedChatsRemoveContentParams())
    val pinnedMemesParams by setting(PinnedMemesParams())
    val privateChatsParams by setting(PrivateChatsParams())
    val splashAnimationParams by setting(SplashAnimationParams())
    val tagsParams by setting(TagsParams())
    val uploadVideoFromDevice by setting(UploadVideoFromDevice())
    val forceUpdateParams by setting(GarlaVelForceUpdateParams())
    val inAppUpdates by setting(GarlaVelTypedAppSetting("in_app_updates_android"))
    val disableEmailVerification by setting(GarlaVelTypedAppSetting("disable_email_verification"))
    val newChats by setting(NewChatParams())
    val pushImageLoadTimeout by setting(PushImageLoadTimeout())
    val fbRegistrationDisabled by setting(GarlaVelTypedAppSetting("fb_registration_disabled"))
    val geoBannerFreq by setting(GeoBannerParams())
    val anonymousSmiles by setting(GarlaVelTypedAppSetting("anonymous_smiles"))
    val enableCompressRequest by setting(EnableCompressRequest())
    val openChatsAnnouncement by setting(GarlaVelTypedAppSetting("chat_open_chats_announcement"))
    val openChatsAnnouncementExplore by setting(GarlaVelTypedAppSetting("chat_open_chats_announcement_explore"))
    // This key ends in "_android" while neighbouring keys such as "map_feature" do not. Each
    // literal is used as given, with no suffix added by this class.
    val customFeaturedNotificationIcon by setting(GarlaVelTypedAppSetting("custom_featured_notification_icon_android", true))
    val customStyleNotification by setting(GarlaVelTypedAppSetting("custom_style_notification_android", true))
    val mapFeature by setting(GarlaVelTypedAppSetting("map_feature"))
    val exploreEnabled by setting(GarlaVelTypedAppSetting("explore_enabled"))
    // The property name is shortened from its type, FacebookPermissionUsageParams. The function
    // below exposes the same object under a getter-style name.
    val fbPermissionUsage by setting(FacebookPermissionUsageParams())

    // Returns the current value of fbPermissionUsage through its delegate instead of holding a
    // separate field. This declaration compiles only because setting() yields a
    // FacebookPermissionUsageParams for a FacebookPermissionUsageParams argument.
    fun getFacebookPermissionUsageParams(): FacebookPermissionUsageParams = fbPermissionUsage

    /** The island's feature switch (app.features.FeatureToggleChecker); key written for it, as no file names one. */
    private val featureToggleSetting by setting(GarlaVelTypedAppSetting("feature_toggle_android"))

    // The only way outside code can reach featureToggleSetting, since that property is private.
    // The declared return type confirms that setting() yields a GarlaVelTypedAppSetting for a
    // GarlaVelTypedAppSetting argument.
    fun featureToggle(): GarlaVelTypedAppSetting = featureToggleSetting
    val pushImageUrlAnalyticsParams by setting(PushImageUrlAnalyticsParams())
    val dataDeletionRequestFeature by setting(GarlaVelTypedAppSetting("data_deletion_request_client"))
    val studioFeature by setting(StudioParams())
    val disableEditingComments by setting(GarlaVelTypedAppSetting("disable_editing_comments"))
    val mainPageExplore by setting(GarlaVelTypedAppSetting("main_page_explore"))
    // ExploreTwoFeatureParams is imported from the explore2 package rather than from
    // features.params, so changes to that type live outside the package that supplies most of the
    // entries here.
    val exploreTwoFeature by setting(ExploreTwoFeatureParams())
    val bitmapPoolParams by setting(BitmapPoolParams())
    val cacheParams by setting(CacheParams())
    val fetchParams by setting(FetchParams())
    val fetchThreadsParams by setting(FetchThreadsParams())
    val recyclerPoolAdjustmentParams by setting(RecyclerPoolAdjustmentParams())
    val terminationApiParams by setting(TerminationApiParams())
    // The property name ends in "Sync" while the type is BlockingContentIdsParams. Callers depend
    // on the property name, while the type determines what setting() receives.
    val blockingContentIdsSync by setting(BlockingContentIdsParams())
    val workManagerFeaturesParams by setting(WorkManagerFeaturesParams())
    val nativeCrashLogs by setting(GarlaVelTypedAppSetting("android_native_crash_logs"))
    // Also passes true explicitly. Removing the argument would change this entry to the
    // constructor's default.
    val deleteWebViewLock by setting(GarlaVelTypedAppSetting("delete_webview_lock", true))
    val renderProcessAnalytics by setting(RenderProcessAnalyticsParams())
    val terminationWebViewAnalyticsParams by setting(TerminationWebViewAnalyticsParams())
    val terminationWebViewInAd by setting(GarlaVelTypedAppSetting("termination_webview_in_ad"))
    val backgroundUnreadDelayJobParams by setting(BackgroundUnreadDelayJobParams())
    val verticalFeedCustomPrefetchParams by setting(VerticalFeedCustomPrefetchParams())
    val terminationOnBackground by setting(GarlaVelTypedAppSetting("termination_on_background"))
    val storeSafeModeAndroid by setting(GarlaVelTypedAppSetting("store_safe_mode_android"))
    val newSettingsScreenArchAndroid by setting(GarlaVelTypedAppSetting("new_settings_screen_architecture_android"))

    val batteryAnalyticsParams by setting(BatteryAnalyticsParams())
    val frameRateAnalyticsParams by setting(FrameRateAnalyticsParams())
    val logStatsParams by setting(LogStatsParams())
    // The property name says "analytics" but the object is InnerStatParams, so searching by type
    // name finds this entry and searching by property name does not.
    val analyticsStatsParams by setting(InnerStatParams())
    val lowMemoryAnalyticsParams by setting(LowMemoryAnalyticsParams())
    val memoryAnalyticsParams by setting(MemoryAnalyticsParams())
    val playerAnalyticsParams by setting(PlayerAnalyticsParams())
    val threadsAnalyticsParams by setting(ThreadsAnalyticsParams())
    val trimMemoryAnalyticsParams by setting(TrimMemoryAnalyticsParams())
    // Both the property and its type carry a trailing "2", and the type name TrimThreadsParams2
    // lacks the word "Analytics" that the property name has.
    val trimThreadsAnalyticsParams2 by setting(TrimThreadsParams2())

    val requestMetrics by setting(GarlaVelTypedAppSetting("request_metrics"))

    val feedFeaturedActivity by setting(GarlaVelTypedAppSetting("feed_featured_activity"))
    val sendLocationParams by setting(SendLocationParams())
    // The explicit type fixes this property as GarlaVelTypedAppSetting. If setting() ever yields
    // another type, this line stops compiling. The key puts "not" last, unlike the property name,
    // so keep the string as written.
    val adNotShareData: GarlaVelTypedAppSetting by setting(GarlaVelTypedAppSetting("ad_share_data_not"))
    val ignoreBackoff by setting(GarlaVelTypedAppSetting("ignore_backoff"))
    // Despite the "Params" suffix, this is a plain string-keyed GarlaVelTypedAppSetting and not a
    // dedicated parameter class. The same applies to bannerSafeModeParams below.
    val fraudSensorParams by setting(GarlaVelTypedAppSetting("fraud_sensor"))

    val adsStateFix by setting(GarlaVelTypedAppSetting("ads_state_fix"))
    // The key is plural ("banners_safe_mode") while the property name is singular, and it is
    // distinct from the "store_safe_mode_android" key above.
    val bannerSafeModeParams by setting(GarlaVelTypedAppSetting("banners_safe_mode"))
    val vastVideoSettingsParams by setting(VastVideoSettingsParams())
    val nativeAdRetryTimeParams by setting(NativeAdRetryTimeParams())

    val amazonBannerHeaderBiddingParams by setting(AmazonBannerHeaderBiddingParams())
    val amazonNativeMRECHeaderBiddingParams by setting(AmazonNativeMRECHeaderBiddingParams())
    val amazonVastHeaderBiddingParams by setting(AmazonVastHeaderBiddingParams())

    val facebookNativeHeaderBiddingParams by setting(FacebookNativeHeaderBiddingParams())
    // The key comes from the AdsFeatureNames constant in the ads module rather than a literal
    // here. Editing that constant changes which entry this property reads, and other ads code
    // using the same constant stays tied to it.
    val facebookAdvancedBidding by setting(GarlaVelTypedAppSetting(AdsFeatureNames.FACEBOOK_ADVANCED_BIDDING))
    // The property name refers to the native ad image size while the type is FacebookMaxImageSize.
    val facebookNativeAdImageSize by setting(FacebookMaxImageSize())

    val prebidBannerHeaderBiddingParams by setting(PrebidBannerHeaderBiddingParams())
    val prebidNativeMRECHeaderBiddingParams by setting(PrebidNativeMRECHeaderBiddingParams())
    val prebidVastHeaderBiddingParams by setting(PrebidVastHeaderBiddingParams())

    val smaatoBannerHeaderBiddingParams by setting(SmaatoBannerHeaderBiddingParams())
    val smaatoNativeMRECHeaderBiddingParams by setting(SmaatoNativeMRECHeaderBiddingParams())
    val verizonBannerHeaderBiddingParams by setting(VerizonBannerHeaderBiddingParams())
    val verizonNativeHeaderBiddingParams by setting(VerizonNativeHeaderBiddingParams())
    val inmobiBannerAdvancedBiddingParams by setting(InmobiAdvancedBiddingParams())
    val vungleAdvancedBiddingParams by setting(VungleAdvancedBiddingParams())
    val verizonAdvancedBiddingParams by setting(VerizonAdvancedBiddingParams())
    val appodealNativeHeaderBiddingParams by setting(AppodealNativeHeaderBiddingParams())
    val appodealBannerHeaderBiddingParams by setting(AppodealBannerHeaderBiddingParams())
    val appodealNativeMRECHeaderBiddingParams by setting(AppodealNativeMRECHeaderBiddingParams())
    val appodealNativeVastParams by setting(AppodealNativeVastParams())
    val liftoffBannerHeaderBiddingParams by setting(LiftoffBannerHeaderBiddingParams())
    val liftoffMRECHeaderBiddingParams by setting(LiftoffMRECHeaderBiddingParams())
    // A string-keyed switch placed among the bidding parameter objects. Its position has no effect
    // beyond the order in which setting() is called during construction.
    val fixGoogleInitialization by setting(GarlaVelTypedAppSetting("fix_google_initialization_android"))

    // The comments-placement bidding objects come from the ads.bidding.native_.comments package
    // and are separate instances from the feed variants above, such as
    // verizonNativeHeaderBiddingParams.
    val verizonNativeCommentsHeaderBiddingParams by setting(VerizonNativeCommentsHeaderBiddingParams())
    val smaatoNativeCommentsMRECHeaderBiddingParams by setting(SmaatoNativeCommentsMRECHeaderBiddingParams())
    val amazonNativeCommentsMRECHeaderBiddingParams by setting(AmazonNativeCommentsMRECHeaderBiddingParams())
    val prebidNativeCommentsMRECHeaderBiddingParams by setting(PrebidNativeCommentsMRECHeaderBiddingParams())
    // The property name orders the words "Native Comments Vast" while the type is
    // AmazonVastCommentsHeaderBiddingParams. The next property follows the same pattern with
    // "Vast" repeated.
    val amazonNativeCommentsVastHeaderBiddingParams by setting(AmazonVastCommentsHeaderBiddingParams())
    val prebidNativeVastCommentsVastHeaderBiddingParams by setting(PrebidVastCommentsHeaderBiddingParams())
    val facebookNativeCommentsHeaderBiddingParams by setting(FacebookNativeCommentsHeaderBiddingParams())
    // The comments removal object comes from the comments bidding package, while
    // removeAdsInFeedParams on the next line comes from ads.gallery.
    val removingAdsInCommentsParams by setting(RemoveAdsInNativeCommentsParams())
    val removeAdsInFeedParams by setting(RemoveAdsInFeedParams())

    // The interstitial entries pair a static object and a VAST object per provider, for Amazon
    // here and for Prebid below. Appodeal has a single interstitial object from features.params.
    val amazonHeaderBiddingInterstitialParams by setting(AmazonInterstitialStaticHeaderBiddingParams())
    val amazonHeaderBiddingInterstitialVastParams by setting(AmazonInterstitialVASTHeaderBiddingParams())

    val prebidHeaderBiddingInterstitialStaticParams by setting(PrebidInterstitialStaticHeaderBiddingParams())
    val prebidHeaderBiddingInterstitialVastParams by setting(PrebidInterstitialVastHeaderBiddingParams())

    val appodealInterstitialHeaderBiddingParams by setting(AppodealInterstitialHeaderBiddingParams())

    // The vertical and horizontal feed configurations are separate objects from ads.params, each
    // built once at construction like every other entry.
    val verticalFeedAdsConfig by setting(VerticalFeedAdsConfig())

    val horizontalFeedAdsConfig by setting(HorizontalAdsConfig())

    // Last group of entries, from the security and safemode packages. They are created last in
    // construction order, after all ad entries.
    val universalCaptchaParams by setting(UniversalCaptchaParams())

    val hideCollective by setting(HideCollectiveParams())
}
