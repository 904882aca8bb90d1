package mobi.garlavel.bans.user

import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the ban popup and the appeals screen share: the ban on screen, and the bans whose appeals
 * changed while the popup was away.
 */
@Singleton
class BanUpdateHelper @Inject constructor() {

    var currentBan: BanInfo? = null

    val updatedBanIds: MutableSet<String> = HashSet()

    val canceledAppealsBanId: MutableSet<String> = HashSet()
}
