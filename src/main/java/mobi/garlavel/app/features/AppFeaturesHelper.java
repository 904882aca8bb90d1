/*
 * Answers feature-flag questions for the rest of the app by reading from one FeaturesManager that
 * is installed through init. Every accessor calls sManager.getParams() for the current feature
 * configuration and reads one feature block from it. Some accessors fall back to
 * sManager.getDefaultParams() when the current block reports hasParams() false. Others replace a
 * disabled feature's value with a fixed sentinel such as -1, 0, 10 or null. Three nested holder
 * classes group the feed-element and header-bidding lookups but read the same shared field, so
 * init must run before any call here.
 */
package mobi.garlavel.app.features;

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
import mobi.garlavel.app.features.params.FeedGarlaVelElementParams;
import mobi.garlavel.app.features.params.FetchParams;
import mobi.garlavel.app.features.params.FrameRateAnalyticsParams;
import mobi.garlavel.app.features.params.HeaderBindingParams;
import mobi.garlavel.app.features.params.GarlaVelStat;
import mobi.garlavel.app.features.params.LogStatsParams;
import mobi.garlavel.app.features.params.LowMemoryAnalyticsParams;
import mobi.garlavel.app.features.params.MemoryAnalyticsParams;
import mobi.garlavel.app.features.params.NativeHeaderBindingParams;
import mobi.garlavel.app.features.params.OpenedChatsParams;
import mobi.garlavel.app.features.params.OpenedChatsRemoveContentParams;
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
import mobi.garlavel.app.features.params.UploadVideoFromDevice;
import mobi.garlavel.app.features.params.VerizonHeaderBiddingParams;
import mobi.garlavel.app.features.params.VerizonNativeHeaderBiddingParams;
import mobi.garlavel.app.features.params.WorkManagerFeaturesParams;
import mobi.garlavel.innervariants.InnerVariantModel;

/**
 * Static-only facade with no state besides the manager reference. Each call asks the manager
 * again, so results follow whatever getParams returns at the moment of the call.
 */
public class AppFeaturesHelper {

    /**
     * Shared by the outer class and all three nested classes. It is null until init runs, and any
     * accessor called earlier throws NullPointerException when it dereferences it.
     */
    private static FeaturesManager sManager;

    /**
     * Returns the banner rotation block as it is, with no enabled check or default fallback.
     * isBannerRotationV2Enabled reads the enabled flag of this same block.
     */
    public static BannerRotationParamsV2 getBannerRotationParamsV2() {
        return sManager.getParams().getPRELOAD_BANNER_V2();
    }

    /**
     * Yields the source list only while the video-clip upload block is enabled. Null means
     * disabled, so callers must null-check the string before using it.
     */
    public static String getContentUploadVideoSources() {
        ContentUploadVideoClip videoClip = sManager.getParams().getCONTENT_UPLOAD_VIDEO_CLIP();
        if (videoClip.isEnabled()) {
            return videoClip.getSourceList();
        }
        return null;
    }

    /**
     * Follows the same rule as getContentUploadVideoSources: null when this upload block is off,
     * otherwise its configured source name.
     */
    public static String getCoubSourceName() {
        CoubParams params = sManager.getParams().getCONTENT_UPLOAD_COUB();
        if (params.isEnabled()) {
            return params.getSourceName();
        }
        return null;
    }

    /**
     * The three fetch-thread getters read the block unconditionally and never substitute defaults.
     * isExtraFetchThreads requires both isEnabled and hasParams on this same block, so check it
     * before relying on these numbers.
     */
    public static int getExtraFetchQueueSize() {
        return sManager.getParams().getFETCH_THREADS().getQueueSize();
    }

    /**
     * Core pool size for the extra fetch threads, taken from the same block as the queue size and
     * the max count.
     */
    public static int getExtraFetchThreadsCoreCount() {
        return sManager.getParams().getFETCH_THREADS().getCoreFetchThreadsCount();
    }

    /**
     * Read without an isEnabled check, so it returns whatever the block holds even while the
     * feature is off.
     */
    public static int getExtraFetchThreadsMaxCount() {
        return sManager.getParams().getFETCH_THREADS().getMaxFetchThreadsCount();
    }

    /**
     * Uses the default configuration's frame-rate block when the current one reports no params.
     * The enabled flag is not consulted, so a value comes back even with frame-rate analytics off.
     */
    public static int getFPSMinDropsToTrack() {
        FrameRateAnalyticsParams params = sManager.getParams().getFRAME_RATE_ANALYTICS();
        return params.hasParams() ?
                params.getMinDropsToTrack() : sManager.getDefaultParams().getFRAME_RATE_ANALYTICS().getMinDropsToTrack();
    }

    /**
     * Read directly with no enabled check and no default fallback.
     */
    public static long getFeedAutoPlayDurationMillis() {
        return sManager.getParams().getFEED_AUTO_PLAY().getDurationMillis();
    }

    /**
     * Returns a whole block, substituting the default fetch block when the current one has no
     * params. The caller therefore gets an object from one of the two configurations, never null
     * from this branch.
     */
    public static FetchParams getFetchParams() {
        FetchParams fetchParams = sManager.getParams().getFETCH();
        return !fetchParams.hasParams() ? sManager.getDefaultParams().getFETCH() : fetchParams;
    }

    /**
     * The cache getters share one rule: -1 when the cache block is disabled, otherwise the
     * configured number. With the cache off, getImageWeight, getMaxWeight, getVideoWeight and
     * getMaxPoorConnectionWeight all return -1, so callers must treat -1 as "feature off".
     */
    public static int getImageWeight() {
        CacheParams params = sManager.getParams().getCACHE();
        return params.isEnabled() ? params.getImageWeight() : -1;
    }

    /**
     * The boxed return lets null mean "stats disabled". Unboxing the result into a primitive
     * without a null check throws NullPointerException while the feature is off.
     */
    public static Long getInnerStatDispatchInterval() {
        GarlaVelStat stats = sManager.getParams().getGARLAVEL_STATS();
        if (stats.isEnabled()) {
            return stats.getDispatchInterval();
        }
        return null;
    }

    /**
     * Null when the log block is disabled, otherwise that block's dispatch interval.
     */
    public static Integer getLogStatDispatchInterval() {
        LogStatsParams params = sManager.getParams().getLOGS();
        if (params.isEnabled()) {
            return params.getDipatchInterval();
        }
        return null;
    }

    /**
     * Reads the same log block as getLogStatDispatchInterval and follows the same
     * null-when-disabled rule.
     */
    public static Integer getLogStatMaxEventsCount() {
        LogStatsParams params = sManager.getParams().getLOGS();
        if (params.isEnabled()) {
            return params.getMaxEvents();
        }
        return null;
    }

    /**
     * The max-events getters for battery, frame-rate, low-memory, memory, player and trim-memory
     * analytics all use the hasParams fallback and ignore isEnabled. The matching is...Enabled
     * methods below decide whether that analytics feature runs at all.
     */
    public static int getMaxBatteryEventsArraySize() {
        BatteryAnalyticsParams params = sManager.getParams().getBATTERY_ANALYTICS();
        return params.hasParams() ?
                params.getMaxEventsArraySize() : sManager.getDefaultParams().getBATTERY_ANALYTICS().getMaxEventsArraySize();
    }

    public static int getMaxFPSEventsArraySize() {
        FrameRateAnalyticsParams params = sManager.getParams().getFRAME_RATE_ANALYTICS();
        return params.hasParams() ?
                params.getMaxEventsArraySize() : sManager.getDefaultParams().getFRAME_RATE_ANALYTICS().getMaxEventsArraySize();
    }

    /**
     * Low-memory block, with the same default fallback when no params are present.
     */
    public static int getMaxLowMemoryEventsArraySize() {
        LowMemoryAnalyticsParams params = sManager.getParams().getLOW_MEMORY_ANALYTICS();
        return params.hasParams() ?
                params.getMaxEventsArraySize() : sManager.getDefaultParams().getLOW_MEMORY_ANALYTICS().getMaxEventsArraySize();
    }

    /**
     * Reads the memory analytics block, as getSnapshotTimeIntervalInSec does, falling back to the
     * default block when there are no params.
     */
    public static int getMaxMemoryEventsArraySize() {
        MemoryAnalyticsParams params = sManager.getParams().getMEMORY_ANALYTICS();
        return params.hasParams() ?
                params.getMaxMemoryEventsArraySize()
                : sManager.getDefaultParams().getMEMORY_ANALYTICS().getMaxMemoryEventsArraySize();
    }

    /**
     * Player analytics limit, using the current block only when it carries params.
     */
    public static int getMaxPlayerEventsArraySize() {
        PlayerAnalyticsParams params = sManager.getParams().getPLAYER_ANALYTICS();
        return params.hasParams() ?
                params.getMaxEventsArraySize() : sManager.getDefaultParams().getPLAYER_ANALYTICS().getMaxEventsArraySize();
    }

    /**
     * Returns -1 when the cache block is disabled, like the other cache weights.
     */
    public static int getMaxPoorConnectionWeight() {
        CacheParams params = sManager.getParams().getCACHE();
        return params.isEnabled() ? params.getMaxPoorConnectionWeight() : -1;
    }

    /**
     * The int sentinel -1 is widened to -1L here, so a disabled cache reads as -1 and not as a
     * size.
     */
    public static long getMaxPrefetchCacheSize() {
        CacheParams params = sManager.getParams().getCACHE();
        return params.isEnabled() ? params.getMaxCacheSize() : -1;
    }

    /**
     * Falls back to the default block's maximum operation time when the current block has no
     * params. It is not gated by the enabled flag.
     */
    public static long getMaxRealmOperationTimeMillis() {
        RealmOnUiThreadParams params = sManager.getParams().getREALM_ON_UI_THREAD();
        return params.hasParams() ?
                params.getMaxOperationTimeMillis() : sManager.getDefaultParams().getREALM_ON_UI_THREAD().getMaxOperationTimeMillis();
    }

    /**
     * Trim-memory analytics limit with the same hasParams fallback as the other analytics getters.
     */
    public static int getMaxTrimMemoryEventsArraySize() {
        TrimMemoryAnalyticsParams params = sManager.getParams().getTRIM_MEMORY_ANALYTICS();
        return params.hasParams() ?
                params.getMaxEventsArraySize() : sManager.getDefaultParams().getTRIM_MEMORY_ANALYTICS().getMaxEventsArraySize();
    }

    /**
     * Returns -1 when caching is disabled.
     */
    public static int getMaxWeight() {
        CacheParams params = sManager.getParams().getCACHE();
        return params.isEnabled() ? params.getMaxWeight() : -1;
    }

    /**
     * Returns 0 when the feature is disabled. When it is enabled, the configured timeout is
     * returned unchanged, so a configured 0 looks the same as the feature being off.
     */
    public static int getOpenedChatsRemoveContentTime() {
        OpenedChatsRemoveContentParams params = sManager.getParams().getOPENED_CHATS_REMOVE_CONTENT();
        if (!params.isEnabled()) {
            return 0;
        }
        return params.getTimeout();
    }

    /**
     * Returns the rate-app block ungated. isRateThisAppTurnedOn reads the enabled flag of the same
     * block.
     */
    public static RateThisApp getRateThisAppParams() {
        return sManager.getParams().getRATE_APP();
    }

    /**
     * Same fallback as getFetchParams: the default block when the current one has no params.
     */
    public static RecyclerPoolAdjustmentParams getRecyclerPoolParam() {
        RecyclerPoolAdjustmentParams params = sManager.getParams().getRECYCLER_POOL_ADJUSTMENT();
        return !params.hasParams() ? sManager.getDefaultParams().getRECYCLER_POOL_ADJUSTMENT() : params;
    }

    /**
     * A disabled block does not mean "no timeout": the fixed value 10 is returned instead. With
     * the block off a caller always sees 10; with it on and configured to 30 it sees 30.
     */
    public static int getRewardAdTimeout() {
        RewardedAdTimeout adTimeout = sManager.getParams().getREWARD_AD_REQUEST_TIMEOUT();
        if (!adTimeout.isEnabled()) {
            return 10;
        }
        return adTimeout.getTimeout();
    }

    /**
     * Snapshot interval in seconds from the memory analytics block. It uses the same default
     * fallback as getMaxMemoryEventsArraySize, which reads this block too.
     */
    public static int getSnapshotTimeIntervalInSec() {

        MemoryAnalyticsParams params = sManager.getParams().getMEMORY_ANALYTICS();
        return params.hasParams() ?
                params.getSnapshotCreateIntervalInSec()
                : sManager.getDefaultParams().getMEMORY_ANALYTICS().getSnapshotCreateIntervalInSec();
    }

    /**
     * params is reassigned to the default block first, so a single getLimit call covers both
     * cases. With no current params, the default configuration's limit is returned.
     */
    public static int getTagsLimit() {
        TagsParams params = sManager.getParams().getTAGS();
        params = !params.hasParams() ? sManager.getDefaultParams().getTAGS() : params;
        return params.getLimit();
    }

    /**
     * Threads analytics dump interval, taken from the default block when the current one has no
     * params.
     */
    public static long getThreadsDumpCreationTimeIntervalInSeconds() {

        ThreadsAnalyticsParams params = sManager.getParams().getTHREADS_ANALYTICS();
        return params.hasParams() ?
                params.getThreadsDumpCreationTimeIntervalInSeconds() :
                sManager.getDefaultParams().getTHREADS_ANALYTICS().getThreadsDumpCreationTimeIntervalInSeconds();
    }

    /**
     * Period and timeout of thread trimming come straight from the trim-threads block with no
     * enabled check. isTrimThreadsEnabled and the allow flags below read the same block.
     */
    public static long getTrimThreadsPeriodSec() {
        return sManager.getParams().getTRIM_THREADS().getPeriodSec();
    }

    public static long getTrimThreadsTimeoutSec() {
        return sManager.getParams().getTRIM_THREADS().getThreadsTimeoutSec();
    }

    /**
     * When enabled, the max-length string is parsed with Long.parseLong, which throws
     * NumberFormatException if it is null or not a plain decimal long. For example "60000" yields
     * 60000, and a disabled block yields 0.
     */
    public static long getVideoLengthInMs() {
        UploadVideoFromDevice params = sManager.getParams().getUPLOAD_VIDEO_FROM_DEVICE();
        return params.isEnabled() ? Long.parseLong(params.getMaxLengthMls()) : 0;
    }

    /**
     * The disabled sentinel -1 is widened to long, matching getMaxPrefetchCacheSize.
     */
    public static long getVideoPreloadSize() {
        CacheParams params = sManager.getParams().getCACHE();
        return params.isEnabled() ? params.getVideoPreloadSize() : -1;
    }

    /**
     * Same parse rule as getVideoLengthInMs, applied to the byte-size limit. "5000" yields 5000,
     * and a disabled block yields 0.
     */
    public static long getVideoSizeInBytes() {
        UploadVideoFromDevice params = sManager.getParams().getUPLOAD_VIDEO_FROM_DEVICE();
        return params.isEnabled() ? Long.parseLong(params.getMaxSizeBytes()) : 0;
    }

    /**
     * Returns -1 when caching is disabled, like getImageWeight.
     */
    public static int getVideoWeight() {
        CacheParams params = sManager.getParams().getCACHE();
        return params.isEnabled() ? params.getVideoWeight() : -1;
    }

    /**
     * Installs the manager that every accessor reads, and must be called before any of them. A
     * later call replaces the reference, and reads after that use the new manager.
     */
    public static void init(FeaturesManager featuresManager) {
        sManager = featuresManager;
    }

    /**
     * Most boolean flags below read one block's isEnabled and nothing else. The exceptions combine
     * checks and are noted where they occur.
     */
    public static boolean isAdvancedBiddingFacebookEnabled() {
        return sManager.getParams().getADVANCED_BIDDING_FACEBOOK().isEnabled();
    }

    /**
     * Requires both the open-chats flag and the antispam flag in the same block. If either is off,
     * the result is false.
     */
    public static boolean isAntispamForOpenedChatsEnabled() {
        OpenedChatsParams params = sManager.getParams().getOPEN_CHATS();
        return params.isEnabled() && params.isAntispamEnabled();
    }

    public static boolean isBannerAdEnabledIdp() {
        return sManager.getParams().getBANNER_AD_ENABLED_IDP().isEnabled();
    }

    public static boolean isBannerFirstLookEnabled() {
        return sManager.getParams().getFIRST_LOOK_BANNER().isEnabled();
    }

    public static boolean isBannerRotationV2Enabled() {
        return sManager.getParams().getPRELOAD_BANNER_V2().isEnabled();
    }

    public static boolean isBannersSafeModeEnabled() {
        return sManager.getParams().getBANNERS_SAFE_MODE().isEnabled();
    }

    public static boolean isBatteryAnalyticsEnabled() {
        return sManager.getParams().getBATTERY_ANALYTICS().isEnabled();
    }

    public static boolean isContentCoubUploadEnabled() {
        return sManager.getParams().getCONTENT_UPLOAD_COUB().isEnabled();
    }

    public static boolean isContentUploadVideoClipTurnedOn() {
        return sManager.getParams().getCONTENT_UPLOAD_VIDEO_CLIP().isEnabled();
    }

    public static boolean isCrashlyticsNdkEnabled() {
        return sManager.getParams().getCRASHLYTICS_NDK().isEnabled();
    }

    public static boolean isDigestsEnabledIdp() {
        return sManager.getParams().getDIGESTS_IDP().isEnabled();
    }

    public static boolean isExploreEnabledIdp() {
        return sManager.getParams().getEXPLORE_IDP().isEnabled();
    }

    /**
     * True only when the block is enabled and also carries params. The fetch-thread count getters
     * above return configured values only in that case.
     */
    public static boolean isExtraFetchThreads() {
        InnerVariantModel params = sManager.getParams().getFETCH_THREADS();
        return params.isEnabled()
                && params.hasParams();
    }

    public static boolean isFPSAnalyticsEnabled() {
        return sManager.getParams().getFRAME_RATE_ANALYTICS().isEnabled();
    }

    public static boolean isFeaturedPinnedEnabled() {
        return sManager.getParams().getPINNED_MEMES().isEnabled();
    }

    public static boolean isFeaturedScoredEnabled() {
        return sManager.getParams().getFEATURED_SCORED().isEnabled();
    }

    public static boolean isInAppsEnabled() {
        return sManager.getParams().getINAPPS().isEnabled();
    }

    public static boolean isInnerStatTurnedOn() {
        return sManager.getParams().getGARLAVEL_STATS().isEnabled();
    }

    public static boolean isLogsEnabled() {
        return sManager.getParams().getLOGS().isEnabled();
    }

    public static boolean isLowMemoryAnalyticsEnabled() {
        return sManager.getParams().getLOW_MEMORY_ANALYTICS().isEnabled();
    }

    /**
     * The trim-threads sub-flags read the block without checking isEnabled. They can therefore be
     * true while isTrimThreadsEnabled is false, and callers combine them.
     */
    public static boolean isMaxSizeThreadsAllowed() {
        return sManager.getParams().getTRIM_THREADS().isMaxSizeAllowed();
    }

    public static boolean isMeanwhileTurnedOn() {
        return sManager.getParams().getMEANWHILE_IN_SOMEWHERE().isEnabled();
    }

    public static boolean isMemoryAnalyticsEnabled() {
        return sManager.getParams().getMEMORY_ANALYTICS().isEnabled();
    }

    public static boolean isNativeChashLogsEnabled() {
        return sManager.getParams().getNATIVE_CRASH_LOGS().isEnabled();
    }

    /**
     * Short-circuits on isOpenChatsEnabled, so the announcement flag is ignored while open chats
     * are off. With open chats off and the announcement on, the result is false.
     */
    public static boolean isOpenChatsAnnouncementEnabled() {
        return isOpenChatsEnabled() && sManager.getParams().getOPEN_CHATS_ANNOUNCEMENT().isEnabled();
    }

    /**
     * Same gating as isOpenChatsAnnouncementEnabled, applied to the explore announcement block.
     */
    public static boolean isOpenChatsAnnouncementExploreEnabled() {
        return isOpenChatsEnabled() && sManager.getParams().getOPEN_CHATS_ANNOUNCEMENT_EXPLORE().isEnabled();
    }

    public static boolean isOpenChatsEnabled() {
        return sManager.getParams().getOPEN_CHATS().isEnabled();
    }

    public static boolean isOpenedChatsRemoveContentEnabled() {
        return sManager.getParams().getOPENED_CHATS_REMOVE_CONTENT().isEnabled();
    }

    public static boolean isPlayerAnalyticsEnabled() {
        return sManager.getParams().getPLAYER_ANALYTICS().isEnabled();
    }

    public static boolean isProlongatorChannelsTurnedOn() {
        return sManager.getParams().getPROLONGATOR_CHANNELS().isEnabled();
    }

    public static boolean isPublishOnlyForSubsEnabled() {
        return sManager.getParams().getPUBLISH_FOR_SUBS_ONLY().isEnabled();
    }

    /**
     * Another trim-threads sub-flag that is independent of the block's enabled state.
     */
    public static boolean isPurgeThreadsAllowed() {
        return sManager.getParams().getTRIM_THREADS().isPurgeAllowed();
    }

    public static boolean isRateThisAppTurnedOn() {
        return sManager.getParams().getRATE_APP().isEnabled();
    }

    public static boolean isRequestMetricsEnabled() {
        return sManager.getParams().getREQUEST_METRICS().isEnabled();
    }

    /**
     * Uses the default block's change-render-priority value when the current block has no params.
     * This is independent of isTerminationApiEnabled.
     */
    public static boolean isTerminationApiChangeRenderPriority() {
        TerminationApiParams params = sManager.getParams().getWEBVIEW_TERMINATION_API();
        return params.hasParams() ?
                params.getChangeRenderPriority() :
                sManager.getDefaultParams().getWEBVIEW_TERMINATION_API().getChangeRenderPriority();
    }

    public static boolean isTerminationApiEnabled() {
        return sManager.getParams().getWEBVIEW_TERMINATION_API().isEnabled();
    }

    public static boolean isThreadsAnalyticsEnabled() {
        return sManager.getParams().getTHREADS_ANALYTICS().isEnabled();
    }

    /**
     * Trim-threads timeout permission, read without the enabled check.
     */
    public static boolean isTimeoutAllowed() {
        return sManager.getParams().getTRIM_THREADS().isTimeoutAllowed();
    }

    public static boolean isTrimMemoryAnalyticsEnabled() {
        return sManager.getParams().getTRIM_MEMORY_ANALYTICS().isEnabled();
    }

    public static boolean isTrimThreadsEnabled() {
        return sManager.getParams().getTRIM_THREADS().isEnabled();
    }

    /**
     * Requires both the open-chats flag and the upload-button flag of the same block.
     */
    public static boolean isUploadFileButtonForOpenedChatsEnabled() {
        OpenedChatsParams params = sManager.getParams().getOPEN_CHATS();
        return params.isEnabled() && params.isShowUploadFileButton();
    }

    public static boolean isVideoUploadFromDeviceAvailable() {
        return sManager.getParams().getUPLOAD_VIDEO_FROM_DEVICE().isEnabled();
    }

    /**
     * Checks three conditions in order. hasParams is tested before getEnableConstraints, so the
     * constraint flag is read only from a block that carries params.
     */
    public static boolean isWorkManagerConstraintsEnabled() {
        WorkManagerFeaturesParams params = sManager.getParams().getWORK_MANAGER_FEATURES();
        return params.isEnabled() && params.hasParams() && params.getEnableConstraints();
    }

    /**
     * Reads the enabled flag of the player-surface workaround block only.
     */
    public static boolean shouldUsePlayerSurfaceWorkaround() {
        return sManager.getParams().getUSER_PLAYER_SURFACE_WORKAROUND().isEnabled();
    }

    /**
     * Holder for the feed element params. It reads the outer sManager, so init must have run.
     */
    public static final class ExtraElementsFeatures {

        /**
         * Same default fallback as getFetchParams, applied to the second feed-elements block.
         */
        public static FeedGarlaVelElementParams getExtraElementsParams_v2() {
            FeedGarlaVelElementParams params = sManager.getParams().getFEED_GARLAVEL_ELEMENTS_2();
            return !params.hasParams() ? sManager.getDefaultParams().getFEED_GARLAVEL_ELEMENTS_2() : params;
        }
    }

    /**
     * Groups the banner header-bidding lookups. Each block has a raw params getter and an
     * is...Enabled check based on enabledWithParams; the params getters do no check and no
     * fallback, so consult the matching check first.
     */
    public static final class HeaderBiddingFeatures {

        /**
         * Returns the raw block, even when it is disabled or has no params.
         */
        public static AmazonHeaderBiddingParams getAmazonHeaderBiddingParams() {
            return sManager.getParams().getAMAZON_HEADER_BIDDING();
        }

        public static FacebookBannerHeaderBiddingIdpParams getFacebookBannerHeaderBiddingIdpParams() {
            return sManager.getParams().getFACEBOOK_BANNER_HEADER_BIDDING_IDP();
        }

        public static FacebookBannerHeaderBiddingParams getFacebookBannerHeaderBiddingParams() {
            return sManager.getParams().getFACEBOOK_BANNER_HEADER_BIDDING();
        }

        /**
         * Raw banner header-bidding block, paired with isHeaderBiddingEnabled.
         */
        public static HeaderBindingParams getHeaderBiddingParams() {
            return sManager.getParams().getBANNER_HEADER_BIDDING();
        }

        public static PrebidBannerHeaderBiddingParams getPrebidBannerHeaderBiddingParams() {
            return sManager.getParams().getPREBID_BANNER_HEADER_BIDDING();
        }

        public static VerizonHeaderBiddingParams getVerizonHeaderBiddingParams() {
            return sManager.getParams().getVERIZON_HEADER_BIDDING();
        }

        /**
         * Delegates the decision to the block's enabledWithParams, unlike the outer-class flags,
         * which call isEnabled.
         */
        public static boolean isAmazonHeaderBiddingEnabled() {
            return sManager.getParams().getAMAZON_HEADER_BIDDING().enabledWithParams();
        }

        public static boolean isFacebookBannerHeaderBiddingEnabled() {
            return sManager.getParams().getFACEBOOK_BANNER_HEADER_BIDDING().enabledWithParams();
        }

        public static boolean isFacebookBannerHeaderBiddingIdpEnabled() {
            return sManager.getParams().getFACEBOOK_BANNER_HEADER_BIDDING_IDP().enabledWithParams();
        }

        /**
         * Same enabledWithParams check, applied to the general banner header-bidding block.
         */
        public static boolean isHeaderBiddingEnabled() {
            return sManager.getParams().getBANNER_HEADER_BIDDING().enabledWithParams();
        }

        public static boolean isPrebidBannerHeaderBiddingEnabled() {
            return sManager.getParams().getPREBID_BANNER_HEADER_BIDDING().enabledWithParams();
        }

        public static boolean isVerizonHeaderBiddingEnabled() {
            return sManager.getParams().getVERIZON_HEADER_BIDDING().enabledWithParams();
        }
    }

    /**
     * Native counterpart of HeaderBiddingFeatures. It uses the same pairing of a raw getter with
     * an enabledWithParams check, covering the native, MREC and VAST blocks.
     */
    public static final class NativeHeaderBiddingFeatures {

        public static AmazonNativeMRECHeaderBiddingParams getAmazonNativeMRECHeaderBiddingParams() {
            return sManager.getParams().getAMAZON_NATIVE_MREC_HEADER_BIDDING();
        }

        /**
         * Raw VAST block, returned without an enabled check; isAmazonVastHeaderBiddingEnabled
         * tests it.
         */
        public static AmazonVastHeaderBiddingParams getAmazonVastHeaderBiddingParams() {
            return sManager.getParams().getAMAZON_VAST_HEADER_BIDDING();
        }

        public static FacebookNativeHeaderBiddingIdpParams getFacebookNativeHeaderBiddingIdpParams() {
            return sManager.getParams().getFACEBOOK_NATIVE_HEADER_BIDDING_IDP();
        }

        public static FacebookNativeHeaderBiddingParams getFacebookNativeHeaderBiddingParams() {
            return sManager.getParams().getFACEBOOK_NATIVE_HEADER_BIDDING();
        }

        public static FacebookNativeMRECHeaderBiddingIdpParams getFacebookNativeMRECHeaderBiddingIdpParams() {
            return sManager.getParams().getFACEBOOK_NATIVE_MREC_HEADER_BIDDING_IDP();
        }

        public static FacebookNativeMRECHeaderBiddingParams getFacebookNativeMRECHeaderBiddingParams() {
            return sManager.getParams().getFACEBOOK_NATIVE_MREC_HEADER_BIDDING();
        }

        /**
         * Raw native header-bidding block, paired with isNativeHeaderBiddingEnabled.
         */
        public static NativeHeaderBindingParams getNativeHeaderBiddingParams() {
            return sManager.getParams().getNATIVE_HEADER_BIDDING();
        }

        public static PrebidNativeMRECHeaderBiddingParams getPrebidNativeMRECHeaderBiddingParams() {
            return sManager.getParams().getPREBID_NATIVE_MREC_HEADER_BIDDING();
        }

        public static VerizonNativeHeaderBiddingParams getVerizonNativeHeaderBiddingParams() {
            return sManager.getParams().getVERIZON_NATIVE_HEADER_BIDDING();
        }

        /**
         * Asks the MREC block's enabledWithParams, the same check used by every is...Enabled
         * method in this holder.
         */
        public static boolean isAmazonNativeMRECHeaderBiddingEnabled() {
            return sManager.getParams().getAMAZON_NATIVE_MREC_HEADER_BIDDING().enabledWithParams();
        }

        public static boolean isAmazonVastHeaderBiddingEnabled() {
            return sManager.getParams().getAMAZON_VAST_HEADER_BIDDING().enabledWithParams();
        }

        public static boolean isFacebookNativeHeaderBiddingEnabled() {
            return sManager.getParams().getFACEBOOK_NATIVE_HEADER_BIDDING().enabledWithParams();
        }

        public static boolean isFacebookNativeHeaderBiddingIdpEnabled() {
            return sManager.getParams().getFACEBOOK_NATIVE_HEADER_BIDDING_IDP().enabledWithParams();
        }

        public static boolean isFacebookNativeMRECHeaderBiddingEnabled() {
            return sManager.getParams().getFACEBOOK_NATIVE_MREC_HEADER_BIDDING().enabledWithParams();
        }

        public static boolean isFacebookNativeMRECHeaderBiddingIdpEnabled() {
            return sManager.getParams().getFACEBOOK_NATIVE_MREC_HEADER_BIDDING_IDP().enabledWithParams();
        }

        /**
         * enabledWithParams on the general native block decides the result.
         */
        public static boolean isNativeHeaderBiddingEnabled() {
            return sManager.getParams().getNATIVE_HEADER_BIDDING().enabledWithParams();
        }

        public static boolean isPrebidNativeMRECHeaderBiddingEnabled() {
            return sManager.getParams().getPREBID_NATIVE_MREC_HEADER_BIDDING().enabledWithParams();
        }

        /**
         * Last of the native checks. It reads the same block that
         * getVerizonNativeHeaderBiddingParams returns.
         */
        public static boolean isVerizonNativeHeaderBiddingEnabled() {
            return sManager.getParams().getVERIZON_NATIVE_HEADER_BIDDING().enabledWithParams();
        }
    }
}
