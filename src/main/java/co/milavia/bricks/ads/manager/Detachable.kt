package co.`milavia`.bricks.ads.manager

/**
 * A part of a native ads placer that lets go of its manager and listeners when the placer ends.
 */
interface Detachable {
    fun detach()
}
