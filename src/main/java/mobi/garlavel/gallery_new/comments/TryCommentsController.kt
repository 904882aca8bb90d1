package mobi.garlavel.gallery_new.comments

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.main.experiments.TryCommentsCriterion

/**
 * The new gallery's invitation to try the comments (a tooltip of [CommentsTooltipCreator]) under its
 * experiment; made by its factory. No file of the code calls a member of it.
 */
class TryCommentsController @Inject constructor(
    private val tryCommentsCriterion: TryCommentsCriterion,
    private val commentsTooltipCreator: CommentsTooltipCreator,
    private val prefs: Prefs,
)
