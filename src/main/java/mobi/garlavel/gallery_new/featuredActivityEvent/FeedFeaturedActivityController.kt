package mobi.garlavel.gallery_new.featuredActivityEvent

import mobi.garlavel.rest.content.GarlaVel

/**
 * Gathers what the user does with the featured feed's items during a UI session; the session's
 * end ([clearFeaturedFeed]) reports it ("Feed Featured Activity") and starts anew.
 */
interface FeedFeaturedActivityController {
    fun onContentShared(content: GarlaVel)
    fun onContentSaved(content: GarlaVel)
    fun clearFeaturedFeed()
}
