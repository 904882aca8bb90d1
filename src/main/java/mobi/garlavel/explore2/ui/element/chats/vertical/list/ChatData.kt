/*
 * Holds one chat list element's fields; paging is set after construction and is outside data-class
 * equality.
 */
package mobi.garlavel.explore2.ui.element.chats.vertical.list

import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.rest.content.Paging

data class ChatData(val id: String, val type: String, val items: List<Chat>, val title: String, val shareUrl: String, val tabId: Int?) {
    var paging: Paging? = null
}
