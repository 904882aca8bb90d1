package mobi.garlavel.notifications.criterions

import javax.inject.Inject
import mobi.garlavel.arch.model.Criterion

/** A push sets the icon badge only when it carries a count ("num"); absent, it is -1. */
class NotificationBadgeCriterion @Inject constructor() : Criterion {
    fun shouldShowBadge(num: Int): Boolean = num >= 0
}
