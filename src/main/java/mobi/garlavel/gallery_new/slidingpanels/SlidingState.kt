package mobi.garlavel.gallery_new.slidingpanels

/** Where a sliding panel of the new gallery stands. */
enum class SlidingState {
    OPEN,
    CLOSED,
    IN_BETWEEN,
    FADING_AWAY,
    UNKNOWN
}

/** Told each change of a sliding panel's state. */
interface SlidePanelStateListener {
    fun onPanelStateChanged(lastState: SlidingState, newState: SlidingState)
}
