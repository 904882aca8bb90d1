/*
 * Reads the three extended-waterfall experiments (banner, feed native and comments) at every
 * access. For each placement it derives a round count, a MAX ad unit and whether the MAX entry
 * applies. Two private helpers hold the shared rules, so every placement is gated the same way.
 * Comments have no enabled flag of their own; a comments round count above zero already means that
 * experiment is on.
 */
package mobi.garlavel.ads.criterions

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.entities.experiments.ExtendedWaterfallExperiment
import mobi.garlavel.arch.model.Criterion

/**
 * The extra waterfall rounds of the banner, feed native and comments placements. A placement
 * whose experiment is off gets no extra round; MAX entries join the extra rounds only with an ad
 * unit of their own.
 */
@Singleton
class ExtendedWaterfallCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {

    val isEnabledForBanners: Boolean
        get() = experimentsHelper.extendedWaterfallBanner.isExtendedWaterfallEnabled

    val isEnabledForNative: Boolean
        get() = experimentsHelper.extendedWaterfallNative.isExtendedWaterfallEnabled

    val roundsCountNative: Int
        get() = roundsCount(experimentsHelper.extendedWaterfallNative)

    val roundsCountComments: Int
        get() = roundsCount(experimentsHelper.extendedWaterfallComments)

    val roundsCountBanner: Int
        get() = roundsCount(experimentsHelper.extendedWaterfallBanner)

    /**
     * The raw ad unit, returned even while the experiment is off; extendedMaxEnabledForNative is
     * the gate.
     */
    val maxAdUnitNative: String
        get() = experimentsHelper.extendedWaterfallNative.maxAdUnit

    val maxAdUnitComments: String
        get() = experimentsHelper.extendedWaterfallComments.maxAdUnit

    fun getMaxAdUnitBanner(): String = experimentsHelper.extendedWaterfallBanner.maxAdUnit

    fun extendedMaxEnabledForNative(): Boolean = isMaxEnabled(experimentsHelper.extendedWaterfallNative)

    fun extendedMaxEnabledForComments(): Boolean = isMaxEnabled(experimentsHelper.extendedWaterfallComments)

    fun extendedMaxEnabledForBanners(): Boolean = isMaxEnabled(experimentsHelper.extendedWaterfallBanner)

    /**
     * While the experiment is on, a configured count of 3 gives 3 and -2 gives 0; while it is off,
     * any count gives 0.
     */
    private fun roundsCount(experiment: ExtendedWaterfallExperiment): Int =
        if (experiment.isExtendedWaterfallEnabled) experiment.roundsCount.toInt().coerceAtLeast(0) else 0

    /**
     * All three must hold: with isMaxEnabled true but an empty ad unit, the result is false.
     */
    private fun isMaxEnabled(experiment: ExtendedWaterfallExperiment): Boolean =
        experiment.isExtendedWaterfallEnabled && experiment.isMaxEnabled && experiment.maxAdUnit.isNotEmpty()
}
