package mobi.garlavel.comments.binders.comment

import javax.inject.Inject
import mobi.garlavel.comments.binders.common.CommentCommonForegroundBinder
import mobi.garlavel.comments.resources.CommentsResourceManager

/** The fade over a first-level comment. */
class CommentForegroundBinder @Inject constructor(resourceManager: CommentsResourceManager) :
    CommentCommonForegroundBinder(resourceManager)
