package mobi.garlavel.comments

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion

/**
 * Comments can be edited unless the backend's features turn editing off.
 */
class CommentEditCriterion @Inject constructor(private val featuresHelper: GarlaVelAppFeaturesHelper) : Criterion {

    fun isCommentEditEnabled(): Boolean = !featuresHelper.disableEditingComments.isEnabled
}
