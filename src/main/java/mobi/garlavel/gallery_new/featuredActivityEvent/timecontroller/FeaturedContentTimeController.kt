package mobi.garlavel.gallery_new.featuredActivityEvent.timecontroller

import javax.inject.Inject

/**
 * Times the contents viewed in the featured feed for its activity event; the new pager's content
 * pages take it with their other collaborators.
 */
class FeaturedContentTimeController @Inject constructor()
