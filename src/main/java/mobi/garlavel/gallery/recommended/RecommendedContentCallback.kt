package mobi.garlavel.gallery.recommended

import mobi.garlavel.gallery.FeedRestCallbackWrapper
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback

/**
 * Hands a page of the recommended feed to the pager's callback (an answer without a feed is an
 * empty page).
 */
class RecommendedContentCallback(callback: GarlaVelRestCallback<GarlaVelFeed, GalleryFragment>) :
    FeedRestCallbackWrapper(callback)
