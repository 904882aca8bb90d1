package mobi.garlavel.gallery_new.items.touch

import javax.inject.Inject

/** The touches on a content page of the vertical feed: as the horizontal pager's, but a tap also goes to a video page. */
class VerticalFeedItemTouchPresenter @Inject constructor(itemTouchManager: ItemTouchManager) :
    HorizontalFeedItemTouchPresenter(itemTouchManager) {

    override fun onTap() {
        itemTouchManager.onTapWithVideo(itemId)
    }
}
