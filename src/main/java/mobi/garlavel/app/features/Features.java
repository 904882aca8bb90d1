/*
 * Keeps a name-keyed store of feature setting models, filled once in the constructor, and hands
 * them out through typed getters. Each getter passes a fixed key and a class to castFeature.
 * castFeature throws when the key has no model. When the stored model is not of the requested
 * class, it builds an instance of that class, copies the old model's state into it with update,
 * and stores it back under the same key. getFeature reads the store without any of these steps,
 * and getModels exposes the store itself through the provider interface.
 */
package mobi.garlavel.app.features;

import b.e.b_2;

import kotlin.KotlinNullPointerException;

import mobi.garlavel.app.models.InnerVariantModelProvider;
import mobi.garlavel.app.features.params.AmazonHeaderBiddingParams;
import mobi.garlavel.app.features.params.AmazonNativeMRECHeaderBiddingParams;
import mobi.garlavel.app.features.params.AmazonVastHeaderBiddingParams;
import mobi.garlavel.app.features.params.BannerRotationParamsV2;
import mobi.garlavel.app.features.params.BatteryAnalyticsParams;
import mobi.garlavel.app.features.params.CacheParams;
import mobi.garlavel.app.features.params.ContentUploadVideoClip;
import mobi.garlavel.app.features.params.CoubParams;
import mobi.garlavel.app.features.params.FacebookBannerHeaderBiddingIdpParams;
import mobi.garlavel.app.features.params.FacebookBannerHeaderBiddingParams;
import mobi.garlavel.app.features.params.FacebookNativeHeaderBiddingIdpParams;
import mobi.garlavel.app.features.params.FacebookNativeHeaderBiddingParams;
import mobi.garlavel.app.features.params.FacebookNativeMRECHeaderBiddingIdpParams;
import mobi.garlavel.app.features.params.FacebookNativeMRECHeaderBiddingParams;
import mobi.garlavel.app.features.params.FeedAutoPlayParams;
import mobi.garlavel.app.features.params.FeedGarlaVelElementParams;
import mobi.garlavel.app.features.params.FetchParams;
import mobi.garlavel.app.features.params.FetchThreadsParams;
import mobi.garlavel.app.features.params.FrameRateAnalyticsParams;
import mobi.garlavel.app.features.params.HeaderBindingParams;
import mobi.garlavel.app.features.params.GarlaVelStat;
import mobi.garlavel.app.features.params.LogStatsParams;
import mobi.garlavel.app.features.params.LowMemoryAnalyticsParams;
import mobi.garlavel.app.features.params.MemoryAnalyticsParams;
import mobi.garlavel.app.features.params.NativeHeaderBindingParams;
import mobi.garlavel.app.features.params.OpenedChatsParams;
import mobi.garlavel.app.features.params.OpenedChatsRemoveContentParams;
import mobi.garlavel.app.features.params.PinnedMemesParams;
import mobi.garlavel.app.features.params.PlayerAnalyticsParams;
import mobi.garlavel.app.features.params.PrebidBannerHeaderBiddingParams;
import mobi.garlavel.app.features.params.PrebidNativeMRECHeaderBiddingParams;
import mobi.garlavel.app.features.params.RateThisApp;
import mobi.garlavel.app.features.params.RealmOnUiThreadParams;
import mobi.garlavel.app.features.params.RecyclerPoolAdjustmentParams;
import mobi.garlavel.app.features.params.RewardedAdTimeout;
import mobi.garlavel.app.features.params.TagsParams;
import mobi.garlavel.app.features.params.TerminationApiParams;
import mobi.garlavel.app.features.params.ThreadsAnalyticsParams;
import mobi.garlavel.app.features.params.TrimMemoryAnalyticsParams;
import mobi.garlavel.app.features.params.TrimThreadsParams;
import mobi.garlavel.app.features.params.UploadVideoFromDevice;
import mobi.garlavel.app.features.params.VerizonHeaderBiddingParams;
import mobi.garlavel.app.features.params.VerizonNativeHeaderBiddingParams;
import mobi.garlavel.app.features.params.WorkManagerFeaturesParams;
import mobi.garlavel.innervariants.InnerVariantModel;
import mobi.garlavel.util.DontObfuscate;

/**
 * Implements the provider interface by exposing its single store. Every typed read goes through
 * the overridable getModels rather than the field, so a subclass that overrides getModels changes
 * where all getters and put look.
 */
@DontObfuscate
public class Features implements InnerVariantModelProvider<InnerVariantModel> {

    /**
     * Maps a model's name to its model. Entries are not fixed after construction, because
     * castFeature can replace an entry with a converted instance of a subclass.
     */
    private final b_2<String, InnerVariantModel> models = new b_2<>();

    /**
     * Registers each model under the name its getName reports. Plain InnerVariantModel entries get
     * their name passed in here. The Params types take no argument, so their names come from their
     * own classes. A typed getter only works if the key it asks for equals one of these names. For
     * example, getFEED_AUTO_PLAY asks for "feed_autoplay", so FeedAutoPlayParams must report that
     * name or the getter throws.
     */
    public Features() {
        put(new CoubParams());
        put(new ContentUploadVideoClip());
        // A plain model registered by name. Its getter asks for InnerVariantModel.class, so
        // isInstance passes for whatever is stored and no conversion ever happens for it.
        put(new InnerVariantModel("android_featured_score"));
        put(new FeedAutoPlayParams());
        put(new FeedGarlaVelElementParams());
        put(new InnerVariantModel("inapps_enabled_android"));
        put(new InnerVariantModel("prolongator"));
        put(new OpenedChatsParams());
        put(new InnerVariantModel("chat_open_chats_announcement"));
        put(new InnerVariantModel("chat_open_chats_announcement_explore"));
        put(new OpenedChatsRemoveContentParams());
        put(new PinnedMemesParams());
        put(new InnerVariantModel("no_fresh_sets_screen"));
        put(new InnerVariantModel("publish_for_subs_only"));
        put(new RateThisApp());
        put(new TagsParams());
        put(new UploadVideoFromDevice());
        put(new CacheParams());
        put(new FetchParams());
        put(new FetchThreadsParams());
        put(new InnerVariantModel("android_fabric_ndk"));
        put(new LogStatsParams());
        put(new InnerVariantModel("android_native_crash_logs"));
        put(new TrimThreadsParams());
        put(new RealmOnUiThreadParams());
        put(new RecyclerPoolAdjustmentParams());
        put(new InnerVariantModel("android_use_player_surface_workaround"));
        put(new TerminationApiParams());
        put(new WorkManagerFeaturesParams());
        put(new BatteryAnalyticsParams());
        put(new FrameRateAnalyticsParams());
        put(new GarlaVelStat());
        put(new LowMemoryAnalyticsParams());
        put(new MemoryAnalyticsParams());
        put(new PlayerAnalyticsParams());
        put(new ThreadsAnalyticsParams());
        put(new TrimMemoryAnalyticsParams());
        put(new InnerVariantModel("request_metrics"));
        put(new InnerVariantModel("advanced_bidding_facebook_android"));
        put(new InnerVariantModel("banners_safe_mode"));
        put(new InnerVariantModel("banner_first_look_Android"));
        put(new BannerRotationParamsV2());
        put(new RewardedAdTimeout());
        put(new AmazonHeaderBiddingParams());
        put(new HeaderBindingParams());
        put(new FacebookBannerHeaderBiddingParams());
        put(new PrebidBannerHeaderBiddingParams());
        put(new VerizonHeaderBiddingParams());
        put(new FacebookNativeHeaderBiddingParams());
        put(new NativeHeaderBindingParams());
        put(new VerizonNativeHeaderBiddingParams());
        put(new AmazonNativeMRECHeaderBiddingParams());
        put(new FacebookNativeMRECHeaderBiddingParams());
        put(new PrebidNativeMRECHeaderBiddingParams());
        put(new AmazonVastHeaderBiddingParams());
        put(new InnerVariantModel("digests_enabled_idp"));
        put(new InnerVariantModel("explore_enabled_idp"));
        put(new InnerVariantModel("android_banner_ad_enabled_idp"));
        put(new FacebookBannerHeaderBiddingIdpParams());
        put(new FacebookNativeHeaderBiddingIdpParams());
        // This is the last registration. A feature is only reachable through its typed getter if
        // it is added in this constructor or later stored by name through getModels.
        put(new FacebookNativeMRECHeaderBiddingIdpParams());
    }

    // A stored model not yet of the requested type is replaced by a new instance of that type, updated from it.
    private <T extends InnerVariantModel> T castFeature(String featureKey, Class<T> featureClass) {
        // The lookup goes through getModels so that overrides of the store are respected.
        InnerVariantModel feature = getModels().get(featureKey);
        // An absent key is treated as a programming error and fails at once, instead of handing
        // null to the caller the way getFeature does.
        if (feature == null) {
            throw new KotlinNullPointerException();
        }
        // isInstance also accepts subclasses. A stored FacebookNativeHeaderBiddingIdpParams would
        // therefore be returned as is to any getter asking for a superclass of it, without
        // conversion.
        if (!featureClass.isInstance(feature)) {
            T converted;
            try {
                // Needs an accessible no-argument constructor on the requested class. Without one,
                // newInstance throws InstantiationException or IllegalAccessException, and those
                // are rethrown unchecked below. An exception thrown inside the constructor itself
                // propagates from newInstance unchanged.
                converted = featureClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                // rethrow never returns, but its RuntimeException return type lets this be written
                // as a throw. The compiler then knows converted is always assigned after the try.
                throw rethrow(e);
            }
            // Seeds the fresh typed instance from the stored model, so the converted object
            // carries the same state rather than bare constructor defaults.
            converted.update(feature);
            // Writing the converted instance back makes the conversion happen once per key. A
            // second call for "feed_autoplay" finds a FeedAutoPlayParams and skips straight to the
            // cast.
            getModels().put(featureKey, converted);
            feature = converted;
        }
        // After the branch, feature is either the original instance that already passed isInstance
        // or the converted one, so this cast cannot fail.
        return featureClass.cast(feature);
    }

    /**
     * Like every getter below, this is a one-line call to castFeature with a constant key and
     * class. It throws if the key is not registered. When it asks for InnerVariantModel.class, it
     * returns the stored object untouched.
     */
    public final InnerVariantModel getADVANCED_BIDDING_FACEBOOK() {
        return castFeature("advanced_bidding_facebook_android", InnerVariantModel.class);
    }

    /**
     * The key here is "bidding_banner_amazon_android". This getter returns a value only if
     * AmazonHeaderBiddingParams, registered in the constructor, reports that name, or if a model
     * was later stored under it.
     */
    public final AmazonHeaderBiddingParams getAMAZON_HEADER_BIDDING() {
        return castFeature("bidding_banner_amazon_android", AmazonHeaderBiddingParams.class);
    }

    public final AmazonNativeMRECHeaderBiddingParams getAMAZON_NATIVE_MREC_HEADER_BIDDING() {
        return castFeature("bidding_native_mrec_amazon_android", AmazonNativeMRECHeaderBiddingParams.class);
    }

    public final AmazonVastHeaderBiddingParams getAMAZON_VAST_HEADER_BIDDING() {
        return castFeature("bidding_native_vast_amazon_android", AmazonVastHeaderBiddingParams.class);
    }

    public final InnerVariantModel getBANNERS_SAFE_MODE() {
        return castFeature("banners_safe_mode", InnerVariantModel.class);
    }

    public final InnerVariantModel getBANNER_AD_ENABLED_IDP() {
        return castFeature("android_banner_ad_enabled_idp", InnerVariantModel.class);
    }

    public final HeaderBindingParams getBANNER_HEADER_BIDDING() {
        return castFeature("bidding_banner_android", HeaderBindingParams.class);
    }

    public final BatteryAnalyticsParams getBATTERY_ANALYTICS() {
        return castFeature("android_battery_analytics", BatteryAnalyticsParams.class);
    }

    public final CacheParams getCACHE() {
        return castFeature("cache_android", CacheParams.class);
    }

    public final CoubParams getCONTENT_UPLOAD_COUB() {
        return castFeature("content_upload_coub", CoubParams.class);
    }

    public final ContentUploadVideoClip getCONTENT_UPLOAD_VIDEO_CLIP() {
        return castFeature("content_upload_video_clip", ContentUploadVideoClip.class);
    }

    public final InnerVariantModel getCRASHLYTICS_NDK() {
        return castFeature("android_fabric_ndk", InnerVariantModel.class);
    }

    public final InnerVariantModel getDIGESTS_IDP() {
        return castFeature("digests_enabled_idp", InnerVariantModel.class);
    }

    public final InnerVariantModel getEXPLORE_IDP() {
        return castFeature("explore_enabled_idp", InnerVariantModel.class);
    }

    public final FacebookBannerHeaderBiddingParams getFACEBOOK_BANNER_HEADER_BIDDING() {
        return castFeature("bidding_banner_facebook_android", FacebookBannerHeaderBiddingParams.class);
    }

    public final FacebookBannerHeaderBiddingIdpParams getFACEBOOK_BANNER_HEADER_BIDDING_IDP() {
        return castFeature("bidding_banner_facebook_android_idp", FacebookBannerHeaderBiddingIdpParams.class);
    }

    public final FacebookNativeHeaderBiddingParams getFACEBOOK_NATIVE_HEADER_BIDDING() {
        return castFeature("bidding_native_facebook_android", FacebookNativeHeaderBiddingParams.class);
    }

    public final FacebookNativeHeaderBiddingIdpParams getFACEBOOK_NATIVE_HEADER_BIDDING_IDP() {
        return castFeature("bidding_native_facebook_android_idp", FacebookNativeHeaderBiddingIdpParams.class);
    }

    public final FacebookNativeMRECHeaderBiddingParams getFACEBOOK_NATIVE_MREC_HEADER_BIDDING() {
        return castFeature("bidding_native_mrec_facebook_android", FacebookNativeMRECHeaderBiddingParams.class);
    }

    public final FacebookNativeMRECHeaderBiddingIdpParams getFACEBOOK_NATIVE_MREC_HEADER_BIDDING_IDP() {
        return castFeature("bidding_native_mrec_facebook_android_idp", FacebookNativeMRECHeaderBiddingIdpParams.class);
    }

    public final InnerVariantModel getFEATURED_SCORED() {
        return castFeature("android_featured_score", InnerVariantModel.class);
    }

    public final FeedAutoPlayParams getFEED_AUTO_PLAY() {
        return castFeature("feed_autoplay", FeedAutoPlayParams.class);
    }

    public final FeedGarlaVelElementParams getFEED_GARLAVEL_ELEMENTS_2() {
        return castFeature("feed_garlavel_element_2", FeedGarlaVelElementParams.class);
    }

    public final FetchParams getFETCH() {
        return castFeature("android_fetch", FetchParams.class);
    }

    public final FetchThreadsParams getFETCH_THREADS() {
        return castFeature("android_extra_fetch_threads", FetchThreadsParams.class);
    }

    public final InnerVariantModel getFIRST_LOOK_BANNER() {
        return castFeature("banner_first_look_Android", InnerVariantModel.class);
    }

    public final FrameRateAnalyticsParams getFRAME_RATE_ANALYTICS() {
        return castFeature("android_fps_analytics", FrameRateAnalyticsParams.class);
    }

    /**
     * Unlike the typed getters, this never converts and never throws for a missing key. It returns
     * whatever the store's get gives, so callers must handle a null result themselves.
     */
    public final InnerVariantModel getFeature(String featureKey) {
        return getModels().get(featureKey);
    }

    public final GarlaVelStat getGARLAVEL_STATS() {
        return castFeature("garlavel_stats", GarlaVelStat.class);
    }

    public final InnerVariantModel getINAPPS() {
        return castFeature("inapps_enabled_android", InnerVariantModel.class);
    }

    public final LogStatsParams getLOGS() {
        return castFeature("android_logs_garlavel", LogStatsParams.class);
    }

    public final LowMemoryAnalyticsParams getLOW_MEMORY_ANALYTICS() {
        return castFeature("android_low_memory_analytics", LowMemoryAnalyticsParams.class);
    }

    /**
     * Reads the model stored under "prolongator". The getter name and the key differ, so search by
     * the key string when tracing this setting.
     */
    public final InnerVariantModel getMEANWHILE_IN_SOMEWHERE() {
        return castFeature("prolongator", InnerVariantModel.class);
    }

    public final MemoryAnalyticsParams getMEMORY_ANALYTICS() {
        return castFeature("android_memory_analytics", MemoryAnalyticsParams.class);
    }

    public final InnerVariantModel getNATIVE_CRASH_LOGS() {
        return castFeature("android_native_crash_logs", InnerVariantModel.class);
    }

    public final NativeHeaderBindingParams getNATIVE_HEADER_BIDDING() {
        return castFeature("bidding_native_android", NativeHeaderBindingParams.class);
    }

    public final OpenedChatsRemoveContentParams getOPENED_CHATS_REMOVE_CONTENT() {
        return castFeature("chat_open_chats_media_remove_timeout", OpenedChatsRemoveContentParams.class);
    }

    public final OpenedChatsParams getOPEN_CHATS() {
        return castFeature("chat_open_chats", OpenedChatsParams.class);
    }

    public final InnerVariantModel getOPEN_CHATS_ANNOUNCEMENT() {
        return castFeature("chat_open_chats_announcement", InnerVariantModel.class);
    }

    public final InnerVariantModel getOPEN_CHATS_ANNOUNCEMENT_EXPLORE() {
        return castFeature("chat_open_chats_announcement_explore", InnerVariantModel.class);
    }

    public final PinnedMemesParams getPINNED_MEMES() {
        return castFeature("pinned_memes", PinnedMemesParams.class);
    }

    public final PlayerAnalyticsParams getPLAYER_ANALYTICS() {
        return castFeature("android_player_analytics", PlayerAnalyticsParams.class);
    }

    public final PrebidBannerHeaderBiddingParams getPREBID_BANNER_HEADER_BIDDING() {
        return castFeature("bidding_banner_prebid_android", PrebidBannerHeaderBiddingParams.class);
    }

    public final PrebidNativeMRECHeaderBiddingParams getPREBID_NATIVE_MREC_HEADER_BIDDING() {
        return castFeature("bidding_native_mrec_prebid_android", PrebidNativeMRECHeaderBiddingParams.class);
    }

    public final BannerRotationParamsV2 getPRELOAD_BANNER_V2() {
        return castFeature("preload_banners_v2_Android", BannerRotationParamsV2.class);
    }

    /**
     * Reads the model stored under "no_fresh_sets_screen", not a key containing the getter's name.
     */
    public final InnerVariantModel getPROLONGATOR_CHANNELS() {
        return castFeature("no_fresh_sets_screen", InnerVariantModel.class);
    }

    public final InnerVariantModel getPUBLISH_FOR_SUBS_ONLY() {
        return castFeature("publish_for_subs_only", InnerVariantModel.class);
    }

    public final RateThisApp getRATE_APP() {
        return castFeature("rate_app", RateThisApp.class);
    }

    public final RealmOnUiThreadParams getREALM_ON_UI_THREAD() {
        return castFeature("realm_on_ui_thread", RealmOnUiThreadParams.class);
    }

    public final RecyclerPoolAdjustmentParams getRECYCLER_POOL_ADJUSTMENT() {
        return castFeature("android_pool_adjustment", RecyclerPoolAdjustmentParams.class);
    }

    public final InnerVariantModel getREQUEST_METRICS() {
        return castFeature("request_metrics", InnerVariantModel.class);
    }

    /**
     * The key is "rewarded_ad_android", which does not spell out the getter name. Keep the two in
     * step by hand if either is renamed.
     */
    public final RewardedAdTimeout getREWARD_AD_REQUEST_TIMEOUT() {
        return castFeature("rewarded_ad_android", RewardedAdTimeout.class);
    }

    public final TagsParams getTAGS() {
        return castFeature("meme_tags", TagsParams.class);
    }

    public final ThreadsAnalyticsParams getTHREADS_ANALYTICS() {
        return castFeature("android_threads_analytics", ThreadsAnalyticsParams.class);
    }

    public final TrimMemoryAnalyticsParams getTRIM_MEMORY_ANALYTICS() {
        return castFeature("android_trim_memory_analytics", TrimMemoryAnalyticsParams.class);
    }

    public final TrimThreadsParams getTRIM_THREADS() {
        return castFeature("android_trim_threads", TrimThreadsParams.class);
    }

    public final UploadVideoFromDevice getUPLOAD_VIDEO_FROM_DEVICE() {
        return castFeature("upload_video_from_device", UploadVideoFromDevice.class);
    }

    public final InnerVariantModel getUSER_PLAYER_SURFACE_WORKAROUND() {
        return castFeature("android_use_player_surface_workaround", InnerVariantModel.class);
    }

    public final VerizonHeaderBiddingParams getVERIZON_HEADER_BIDDING() {
        return castFeature("bidding_banner_verizon_android", VerizonHeaderBiddingParams.class);
    }

    /**
     * Reads the key "bidding_native_mrec_verizon_android", the same pattern as the other native
     * MREC bidding keys even though the getter name omits MREC.
     */
    public final VerizonNativeHeaderBiddingParams getVERIZON_NATIVE_HEADER_BIDDING() {
        return castFeature("bidding_native_mrec_verizon_android", VerizonNativeHeaderBiddingParams.class);
    }

    /**
     * Reads the key "android_termination_api_3". The registered TerminationApiParams must report
     * exactly that name for this getter to succeed.
     */
    public final TerminationApiParams getWEBVIEW_TERMINATION_API() {
        return castFeature("android_termination_api_3", TerminationApiParams.class);
    }

    /**
     * This is the last typed getter. Any new feature needs both a put in the constructor and a
     * getter whose key matches the registered name.
     */
    public final WorkManagerFeaturesParams getWORK_MANAGER_FEATURES() {
        return castFeature("work_manager_features", WorkManagerFeaturesParams.class);
    }

    /**
     * Registers a model under the name it reports at the time of the call. The key is not tied to
     * the object afterwards, so a later name change on the model does not move its entry. Being
     * final and protected, this lets subclasses add models while keeping the name-as-key rule.
     */
    protected final void put(InnerVariantModel innerVariantModel) {
        getModels().put(innerVariantModel.getName(), innerVariantModel);
    }

    @Override
    public b_2<String, InnerVariantModel> getModels() {
        return models;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased at run time, so the original throwable, checked or
        // not, is thrown unchanged and unwrapped.
        throw (E) thrown;
    }
}
