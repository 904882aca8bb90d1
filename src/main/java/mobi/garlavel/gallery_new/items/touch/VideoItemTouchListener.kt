package mobi.garlavel.gallery_new.items.touch

/** A page that plays a video and takes a tap on it (to pause or resume). */
interface VideoItemTouchListener {
    fun onVideoTapped()
}
