package mobi.garlavel.comments.nativeads.creators

/**
 * Makes the list item that stands for the ad at the given index of the placed ads.
 */
interface NativeAdModelCreator<T> {
    fun createAdModel(position: Int): T
}
