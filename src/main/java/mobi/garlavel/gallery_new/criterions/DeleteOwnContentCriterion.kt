package mobi.garlavel.gallery_new.criterions

import javax.inject.Inject
import mobi.garlavel.arch.model.Criterion

/**
 * Whether the new feeds' share sheet offers the delete of one's own content; this version has no
 * setting for it, and no feed offers it, as the older gallery's canDeleteOwnContent.
 */
class DeleteOwnContentCriterion @Inject constructor() : Criterion {

    val isDeleteOwnContentEnabled: Boolean
        get() = false
}
