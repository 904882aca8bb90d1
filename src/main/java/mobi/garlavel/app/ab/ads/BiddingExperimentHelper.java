/*
 * Hands the ad managers the bidding experiment's timings and native ad unit id. Every getter goes
 * through experiment(), so no value is kept here, and two getters called one after the other may
 * read different experiments if an update lands between them.
 */
package mobi.garlavel.app.ab.ads;

import javax.inject.Inject;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.entities.experiments.BiddingExperiment;

/**
 * The bidding experiment's values as the ad managers take them (rates, timeouts, the native ad
 * unit id), read from the current experiments at each call.
 */
public class BiddingExperimentHelper {

    private final GarlaVelAppExperimentsHelper experimentsHelper;

    @Inject
    public BiddingExperimentHelper(GarlaVelAppExperimentsHelper experimentsHelper) {
        this.experimentsHelper = experimentsHelper;
    }

    /**
     * Called by each getter rather than stored in a field, so a getter returns the value of
     * whatever BiddingExperiment getAdsEngineV3 gives at that moment.
     */
    private BiddingExperiment experiment() {
        return experimentsHelper.getAdsEngineV3();
    }

    public final String getBiddingExperimentNativeMopubId() {
        return experiment().getNativeMopubId();
    }

    public final long getBiddingExperimentRefreshBackgroundTimeInMillis() {
        return experiment().getRefreshBackgroundTimeMillis();
    }

    public final long getBiddingExperimentRotationRateInMillis() {
        return experiment().getRotationRateMillis();
    }

    public final long getBiddingExperimentRetryRateMillis() {
        return experiment().getRetryRateMillis();
    }

    public final long getBiddingExperimentWaterfallTimeoutMillis() {
        return experiment().getWaterfallRequestTimeoutMillis();
    }

    /**
     * These two getters drop the BiddingExperiment prefix but read the same experiment as the
     * others.
     */
    public final long getBidsRequestTimeoutMillis() {
        return experiment().getBidsRequestTimeoutMillis();
    }

    public final long getCreativesRequestTimeoutMillis() {
        return experiment().getCreativesRequestTimeoutMillis();
    }
}
