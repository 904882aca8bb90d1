package mobi.garlavel.messenger2.ui.swipedate

import javax.inject.Inject

/**
 * Whether the date badge over the chat is shown: while the list scrolls, and for a moment after.
 */
class ChatTimeInfoAnimationDirector @Inject constructor() {

    var isScrolling: Boolean = false
        private set

    fun onScrollStateChanged(scrolling: Boolean) {
        isScrolling = scrolling
    }
}
