package mobi.garlavel.review.impl

import mobi.garlavel.review.InAppReviewController

/** The review is not asked. */
class FakeInAppReviewController : InAppReviewController {

    override fun attach() = Unit

    override fun detach() = Unit
}
