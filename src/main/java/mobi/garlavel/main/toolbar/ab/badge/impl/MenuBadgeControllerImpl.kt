/*
 * Combines the menu badge's three have-new sources (geo requests, unread chats, news) into one
 * visibility stream for the toolbar. The badge is on while any source is true and the session is
 * signed in, and repeated values are dropped.
 */
package mobi.garlavel.main.toolbar.ab.badge.impl

import io.reactivex.Observable
import io.reactivex.functions.Function3
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeController
import mobi.garlavel.main.toolbar.ab.badge.data.ChatsUnreadsMenuBadgeRepository
import mobi.garlavel.main.toolbar.ab.badge.data.GeoRequestsMenuBadgeRepository
import mobi.garlavel.main.toolbar.ab.badge.data.NewsMenuBadgeRepository
import mobi.garlavel.social.auth.AuthSessionManager

/** The badge shows while a signed-in user has geo requests, unread chats or news. */
class MenuBadgeControllerImpl(
    private val authSessionManager: AuthSessionManager,
    private val geoRequestsMenuBadgeRepository: GeoRequestsMenuBadgeRepository,
    private val chatsUnreadsMenuBadgeRepository: ChatsUnreadsMenuBadgeRepository,
    private val newsMenuBadgeRepository: NewsMenuBadgeRepository
) : MenuBadgeController {

    /**
     * combineLatest waits until each source has emitted once and then re-ORs the latest three on
     * every change. The sign-in state is read only when a source emits, so signing in or out alone
     * emits nothing. For example, geo false, chats true and news false give true, which becomes
     * false when not authorized.
     */
    override fun observeBadgeVisible(): Observable<Boolean> =
        Observable.combineLatest(
            geoRequestsMenuBadgeRepository.observeHasNew(),
            chatsUnreadsMenuBadgeRepository.observeHasNew(),
            newsMenuBadgeRepository.observeHasNew(),
            Function3<Boolean, Boolean, Boolean, Boolean> { geo, chats, news -> geo || chats || news }
        )
            .map { it && authSessionManager.isAuthorized }
            .distinctUntilChanged()
}
