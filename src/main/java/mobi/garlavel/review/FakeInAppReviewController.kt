package mobi.garlavel.review

/** The review is not asked. */
class FakeInAppReviewController : InAppReviewController {

    override fun attach() = Unit

    override fun detach() = Unit
}
