package injection

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.lifecycle.Lifecycle
import controllers.BadgeController
import mobi.garlavel.badge.ui.BadgeDialogFragment
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/**
 * The badge sheet's graph, made under the graph of the screen it is shown over: its controller,
 * kept in the badge's container so that it outlives the sheet's recreation. The user's profile
 * comes from the REST layer and carries one badge, so the row's badge id is not sent.
 */
internal class DaggerBadgeComponent private constructor(
    private val featureLifecycle: Lifecycle,
    private val badgeContainer: InstanceKeeper,
    private val uid: String,
) {

    fun inject(fragment: BadgeDialogFragment) {
        fragment.controller = badgeContainer.getOrCreate(BadgeController::class) {
            BadgeController(featureLifecycle, uid, GarlaVelRestRequestRx.Users::getUser)
        }
    }

    class Factory internal constructor() {
        @Suppress("UNUSED_PARAMETER")
        fun create(
            parentComponent: Any,
            featureLifecycle: Lifecycle,
            badgeContainer: InstanceKeeper,
            fragment: BadgeDialogFragment,
            userBadgeId: String?,
            uid: String,
        ) = DaggerBadgeComponent(featureLifecycle, badgeContainer, uid)
    }

    companion object {
        @JvmStatic
        fun factory() = Factory()
    }
}
