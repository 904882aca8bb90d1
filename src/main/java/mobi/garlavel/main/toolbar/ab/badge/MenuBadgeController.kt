package mobi.garlavel.main.toolbar.ab.badge

import io.reactivex.Observable

/**
 * Whether the toolbar's menu button shows the badge: one of the menu's sources (geo requests,
 * unread chats, news) has something new for the user.
 */
interface MenuBadgeController {

    fun observeBadgeVisible(): Observable<Boolean>
}
