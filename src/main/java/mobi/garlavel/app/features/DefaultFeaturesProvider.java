/*
 * Builds the built-in Features configuration that serves as the fallback when no other feature set
 * is available. A LazyHolder defers construction until getDefault first asks for it. create makes
 * a fresh Features and sets each feature's enabled flag and tuning values through that feature's
 * getter. Because the statements run top to bottom, a feature configured twice keeps its later
 * values.
 */
package mobi.garlavel.app.features;

import lib.common.utils.lazy.LazyHolder;

import java.util.concurrent.TimeUnit;

public class DefaultFeaturesProvider implements IDefaultFeaturesProvider {

    /**
     * The whole configuration is built inside create, so nothing below runs until the holder first
     * needs a value.
     */
    private final LazyHolder<Features> mFeatures = new LazyHolder<Features>() {
        @Override
        protected Features create() {
            Features f = new Features();

            f.getFEATURED_SCORED().setEnabled(true);
            f.getGARLAVEL_STATS().setEnabled(true);
            f.getGARLAVEL_STATS().setDispatchInterval(120000L);

            f.getUPLOAD_VIDEO_FROM_DEVICE().setEnabled(true);
            // 104857600 equals 100 × 1024 × 1024; this setter and the next take their values as
            // strings, not numbers.
            f.getUPLOAD_VIDEO_FROM_DEVICE().putMaxSizeBytes("104857600");
            f.getUPLOAD_VIDEO_FROM_DEVICE().putMaxLengthMls("90000");

            f.getCONTENT_UPLOAD_VIDEO_CLIP().setEnabled(true);
            // The sources go in as one string separated by comma and space, not as a list.
            f.getCONTENT_UPLOAD_VIDEO_CLIP().putSourceList("Instagram, Gfycat, Imgur, Facebook");

            f.getPUBLISH_FOR_SUBS_ONLY().setEnabled(true);

            f.getPINNED_MEMES().setEnabled(true);
            // PINNED_MEMES is configured with putMaxMemes, which takes an int here, unlike the
            // string setters above.
            f.getPINNED_MEMES().putMaxMemes(3);

            f.getPRELOAD_BANNER_V2().setEnabled(true);
            f.getPRELOAD_BANNER_V2().setCacheSize(3);
            f.getPRELOAD_BANNER_V2().setRotationRate(20);
            f.getPRELOAD_BANNER_V2().setRefreshTime(600);
            f.getPRELOAD_BANNER_V2().setMaxLoadCount(3);

            f.getCACHE().setEnabled(true);
            // 250000000 is a decimal 250 million, unlike the binary multiple used for the upload
            // size.
            f.getCACHE().setMaxCacheSize(250000000L);
            f.getCACHE().setVideoPreloadSize(350000L);
            f.getCACHE().setMaxWeight(10);
            // The poor-connection weight of 5 is half the normal maximum of 10; videos and images
            // each weigh 2.
            f.getCACHE().setMaxPoorConnectionWeight(5);
            f.getCACHE().setVideoWeight(2);
            f.getCACHE().setImageWeight(2);

            f.getFETCH().setEnabled(true);
            f.getFETCH().setMaxFetchCount(4);
            f.getFETCH().setMaxPrefetchCount(2);
            f.getFETCH().setOffscreenPageLimit(1);

            f.getFEED_GARLAVEL_ELEMENTS_2().setEnabled(true);
            f.getFEED_GARLAVEL_ELEMENTS_2().setRate(20);
            f.getFEED_GARLAVEL_ELEMENTS_2().setFirstLook(5);
            f.getFEED_GARLAVEL_ELEMENTS_2().setSecondLook(15);

            f.getRECYCLER_POOL_ADJUSTMENT().setEnabled(true);
            // The feature is enabled, but warm-up is off and every pool size is 0.
            f.getRECYCLER_POOL_ADJUSTMENT().warmUpPool(false);
            f.getRECYCLER_POOL_ADJUSTMENT().setNativeAdPoolSize(0);
            f.getRECYCLER_POOL_ADJUSTMENT().setPosterPoolSize(0);
            f.getRECYCLER_POOL_ADJUSTMENT().setVideoPoolSizeEach(0);

            f.getTAGS().setLimit(5);

            f.getFEED_AUTO_PLAY().setDurationMillis(5);
            f.getFETCH_THREADS().setEnabled(true);
            // Max and core thread counts are both 5, so the pool size is fixed at 5, with a queue
            // size of 32.
            f.getFETCH_THREADS().setMaxFetchThreadsCount(5);
            f.getFETCH_THREADS().setCoreFetchThreadsCount(5);
            f.getFETCH_THREADS().setQueueSize(32);

            // Threads cleaning
            f.getTRIM_THREADS().setEnabled(true);
            // Runs every 30 with a thread timeout of 5; only timeout-based trimming is allowed,
            // and max-size and purge are off.
            f.getTRIM_THREADS().setPeriodSec(30);
            f.getTRIM_THREADS().setThreadsTimeoutSec(5);
            f.getTRIM_THREADS().setTimeoutAllowed(true);
            f.getTRIM_THREADS().setMaxSizeAllowed(false);
            f.getTRIM_THREADS().setPurgeAllowed(false);

            f.getOPEN_CHATS().setEnabled(true);
            f.getOPEN_CHATS().setShowUploadFileButton(false);

            f.getREWARD_AD_REQUEST_TIMEOUT().setEnabled(true);
            f.getREWARD_AD_REQUEST_TIMEOUT().setTimeout(10);

            // The analytics features below start disabled while still carrying their event array
            // limits.
            f.getBATTERY_ANALYTICS().setEnabled(false);
            f.getBATTERY_ANALYTICS().setMaxEventsArraySize(50);

            f.getMEMORY_ANALYTICS().setEnabled(false);
            f.getMEMORY_ANALYTICS().setMaxMemoryEventsArraySize(300);
            f.getMEMORY_ANALYTICS().setSnapshotCreateIntervalInSec(5);

            f.getTRIM_MEMORY_ANALYTICS().setEnabled(false);
            f.getTRIM_MEMORY_ANALYTICS().setMaxEventsArraySize(300);

            f.getLOW_MEMORY_ANALYTICS().setEnabled(false);
            f.getLOW_MEMORY_ANALYTICS().setMaxEventsArraySize(300);

            f.getFRAME_RATE_ANALYTICS().setEnabled(false);
            f.getFRAME_RATE_ANALYTICS().setMemoryEventsArraySize(300);
            f.getFRAME_RATE_ANALYTICS().setMinDropsToTrack(30);

            f.getPLAYER_ANALYTICS().setEnabled(false);
            f.getPLAYER_ANALYTICS().setMemoryEventsArraySize(300);

            f.getLOGS().setEnabled(true);
            // LOGS uses put-style setters, including the name putDipatchInterval as spelled.
            f.getLOGS().putDipatchInterval(20);
            f.getLOGS().putMaxEvents(20);

            f.getCRASHLYTICS_NDK().setEnabled(true);
            f.getREALM_ON_UI_THREAD().setEnabled(true);
            f.getREALM_ON_UI_THREAD().setMaxOperationTimeMillis(100);
            f.getEXPLORE_IDP().setEnabled(false);
            f.getDIGESTS_IDP().setEnabled(false);

            f.getWORK_MANAGER_FEATURES().setEnabled(true);
            f.getWORK_MANAGER_FEATURES().setEnableConstraints(false);

            f.getWEBVIEW_TERMINATION_API().setEnabled(false);
            f.getWEBVIEW_TERMINATION_API().setChangeRenderPriority(false);

            f.getUSER_PLAYER_SURFACE_WORKAROUND().setEnabled(false);

            f.getINAPPS().setEnabled(false);
            // This second OPEN_CHATS block runs after the earlier one, so the final state is
            // disabled, with antispam on and the upload button off.
            f.getOPEN_CHATS().setEnabled(false);
            f.getOPEN_CHATS().setAntispam(true);
            f.getOPEN_CHATS().setShowUploadFileButton(false);
            f.getREQUEST_METRICS().setEnabled(false);
            f.getTHREADS_ANALYTICS().setEnabled(true);
            // TimeUnit.MINUTES.toSeconds(10) gives 600 seconds.
            f.getTHREADS_ANALYTICS().setThreadsDumpCreationTimeIntervalInSeconds(TimeUnit.MINUTES.toSeconds(10));
            // The same configured object is what the holder hands to getDefault.
            return f;
        }
    };

    @Override
    public Features getDefault() {
        return mFeatures.get();
    }
}
