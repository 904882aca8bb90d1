package mobi.garlavel.gallery_new.analytics

import mobi.garlavel.rest.content.GarlaVel

/** Times how long each selected content of the new gallery is viewed. */
interface ContentViewedTimeManager {
    fun onContentSelected(content: GarlaVel?)

    fun onContentDeselected()
}
