package mobi.garlavel.profile.wizard.common

import androidx.fragment.app.Fragment
import javax.inject.Inject

/** A page tells of a failed save only while the user still sees it. */
class NotificationCriterion @Inject constructor(private val fragment: Fragment) {

    fun needShowNotification(): Boolean = fragment.isAdded && fragment.isVisible
}
