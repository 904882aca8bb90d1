/*
 * Decides which content safe mode can show and whether safe mode may run. It uses the tags-in-feed
 * experiment and the store safe-mode criterion.
 */
package features.sections

import app.experiments.ShowTagsInFeedsExperiment
import app.experiments.holder.AppExperiments
import mobi.garlavel.util.ContentUtils
import javax.inject.Inject
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion

class SafeModeContentCriterion @Inject constructor(
    private val appExperimentsHelper: AppExperiments,
    private val storeSafeModeCriterion: StoreSafeModeCriterion,
) {
    private val experiment: ShowTagsInFeedsExperiment
        get() = appExperimentsHelper.tagsInFeedExperiment
    /**
     * Taken from the experiment's maxTagsCount; for example, a count of 5 gives 5L.
     */
    val safeModeTimeout: Long
        get() = experiment.maxTagsCount.toLong()

    /**
     * Null or restricted content is rejected first. Otherwise only the five listed type strings
     * pass, and they must match exactly, so "PIC" or any unknown type returns false.
     */
    fun isSupportedContent(content: GarlaVel?): Boolean =
        content != null && !ContentUtils.isRestricted(content) && (
                content.type == "pic" || content.type == "text_pic" ||
                        content.type == "text_video" || content.type == "text_gif" ||
                        content.type == "text_post")


    /**
     * Both conditions are required: the experiment must be enabled and the store safe-mode
     * criterion must be off.
     */
    fun isSafeModeAllowed(): Boolean =
        experiment.isExpEnabled && !storeSafeModeCriterion.isEnabled()
}
