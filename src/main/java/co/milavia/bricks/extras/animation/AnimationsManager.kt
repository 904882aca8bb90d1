package co.milavia.bricks.extras.animation

import android.animation.Animator

/** Keeps a screen's running animations so that they can all be stopped at once. */
class AnimationsManager {

    private val animators = LinkedHashSet<Animator>()

    fun add(animator: Animator) {
        animators += animator
    }

    fun remove(animator: Animator) {
        animators -= animator
    }

    /** Cancels every kept animation and forgets them. */
    fun clear() {
        val running = animators.toList()
        animators.clear()
        running.forEach { it.cancel() }
    }
}
