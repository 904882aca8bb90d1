package mobi.garlavel.review

/**
 * Asks for the store review while the featured feed is on screen, when its criterion allows.
 */
interface InAppReviewController {

    fun attach()

    fun detach()
}
