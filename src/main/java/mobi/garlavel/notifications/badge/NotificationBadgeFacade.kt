package mobi.garlavel.notifications.badge

import android.content.Context
import javax.inject.Inject

/** Sets the app icon's badge count through the first launcher interactor that applies. */
class NotificationBadgeFacade @Inject constructor(context: Context) {

    private val interactors: List<NotificationBadgeInteractor> = listOf(SamsungOreoBadgeInteractor(context))

    fun showBadge(count: Int) {
        interactors.firstOrNull { it.showBadge(count) }
    }
}
