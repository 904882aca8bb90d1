/*
 * One user compilation: its users, header title, share link and optional search tab.
 */
package mobi.garlavel.explore2.ui.element.user.adapter.list

import mobi.garlavel.rest.content.Paging
import mobi.garlavel.rest.content.User

data class UserData(
    val id: String,
    val type: String,
    val items: List<User>,
    val title: String,
    val shareUrl: String,
    val tabId: Int?
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var paging: Paging? = null
}
