package mobi.garlavel.comments.binders.comment

import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.comments.binders.base.CommentBaseAttachmentContentBinder

/** The content attached to a first-level comment. */
class CommentAttachmentContentBinder @Inject constructor(fragment: Fragment) : CommentBaseAttachmentContentBinder(fragment)
