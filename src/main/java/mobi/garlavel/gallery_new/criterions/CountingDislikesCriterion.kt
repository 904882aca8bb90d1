package mobi.garlavel.gallery_new.criterions

import javax.inject.Inject
import mobi.garlavel.arch.model.Criterion

/**
 * Whether a content's smile counter takes its unsmiles off; this version has no setting for it,
 * and the counters count them, as the older gallery's do.
 */
class CountingDislikesCriterion @Inject constructor() : Criterion {

    val isCountingDislikesEnabled: Boolean
        get() = true
}
