package mobi.garlavel.gallery

import mobi.garlavel.gallery.scroll.ScrollState

/**
 * Pager events as PagerScrollNotifier fans them out; every callback is optional.
 */
interface PagerScrollListener {

    fun onCentralPageChanged(oldPosition: Int, newPosition: Int) {}

    fun onScrollStateChanged(state: ScrollState?, startPosition: Int, position: Int) {}

    fun onScrolled(startPosition: Int, position: Int, positionOffset: Int, positionOffsetPixels: Int) {}
}
