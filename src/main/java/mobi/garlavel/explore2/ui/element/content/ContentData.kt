package mobi.garlavel.explore2.ui.element.content

import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.Paging

data class ContentData(val id: String, val type: String, val items: List<GarlaVel>, val title: String, val shareUrl: String, val tabId: Int?) {
    /**
     * Outside the constructor, so equals, hashCode and copy ignore it.
     */
    var paging: Paging? = null
}
