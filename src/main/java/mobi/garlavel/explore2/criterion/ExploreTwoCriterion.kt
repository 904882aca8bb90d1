/*
 * Exposes the explore-two switches: each section flag comes straight from the feature parameters,
 * isEnabled reflects only the experiment, and isMenuItemVisible needs both.
 */
package mobi.garlavel.explore2.criterion

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

class ExploreTwoCriterion private constructor(
    private val featureParams: ExploreTwoFeatureParams,
    private val experiment: ExploreTwoExperiment
) : ExploreTwo {

    /**
     * The injected constructor reads exploreTwoFeature and exploreTwoExperiment once and keeps
     * those objects for every later getter call.
     */
    @Inject
    constructor(
        appFeaturesHelper: GarlaVelAppFeaturesHelper,
        experimentsHelper: GarlaVelAppExperimentsHelper
    ) : this(appFeaturesHelper.exploreTwoFeature, experimentsHelper.exploreTwoExperiment)

    /**
     * True only when the feature parameters are enabled and the experiment is on; for example,
     * feature on with experiment off gives false.
     */
    val isMenuItemVisible: Boolean
        get() = featureParams.isEnabled && isEnabled

    override val bestEnabled: Boolean
        get() = featureParams.bestEnabled

    override val categoriesEnabled: Boolean
        get() = featureParams.categoriesEnabled

    override val channelsEnabled: Boolean
        get() = featureParams.channelsEnabled

    override val chatsEnabled: Boolean
        get() = featureParams.chatsEnabled

    override val commentsEnabled: Boolean
        get() = featureParams.commentsEnabled

    override val memesEnabled: Boolean
        get() = featureParams.memesEnabled

    override val searchEnabled: Boolean
        get() = featureParams.searchEnabled

    override val usersEnabled: Boolean
        get() = featureParams.usersEnabled

    override val isEnabled: Boolean
        get() = experiment.isExperimentEnabled
}
