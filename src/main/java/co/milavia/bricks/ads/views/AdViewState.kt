package co.`milavia`.bricks.ads.views

/**
 * Lifecycle state of a banner rotation view.
 */
enum class AdViewState {
    STARTED,
    RESUMED,
    PAUSED
}
