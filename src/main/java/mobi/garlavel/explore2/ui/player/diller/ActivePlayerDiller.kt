/*
 * Picks which registered player in a RecyclerView plays and stops the others. The winner is the
 * player whose on-screen centre lies nearest the centre of a rectangle taken from the view that
 * doOnFirstItemsVisible provides. attach subscribes to scroll events and, once that view is
 * available, records the rectangle and makes the first choice. After that, vertical scroll deltas
 * add up, and the choice is made again each time their sum reaches 100 px in either direction.
 * detach unsubscribes and stops every player.
 */
package mobi.garlavel.explore2.ui.player.diller

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.sqrt
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.explore2.extension.doOnFirstItemsVisible

@FragmentScope
class ActivePlayerDiller @Inject constructor() : Diller() {

    private val playbacks = linkedSetOf<PlayerViewHolder>()
    private var visibleRect: Rect? = null
    private var scrollDistance = 0

    /**
     * Returns the straight-line distance between the two centres, truncated to Int. It throws if
     * visibleRect has not been captured yet.
     */
    private fun distanceFromVisibleRect(playerRect: Rect): Int {
        val distanceX = playerRect.centerX().toDouble() - visibleRect!!.centerX()
        val distanceY = playerRect.centerY().toDouble() - visibleRect!!.centerY()
        return sqrt(distanceX * distanceX + distanceY * distanceY).toInt()
    }

    private fun computeScreenRect(view: View): Rect {
        val xy = IntArray(2)
        view.getLocationOnScreen(xy)
        val x = xy[0]
        val y = xy[1]
        return Rect(x, y, x + view.width, y + view.height)
    }

    /**
     * A linear scan keeps the first minimum it finds, so on a tie the holder registered earlier
     * wins, since the set keeps insertion order. With no players registered, nothing plays.
     */
    private fun playMostCentered() {
        val iterator = playbacks.iterator()
        var candidate: PlayerViewHolder? = null
        if (iterator.hasNext()) {
            candidate = iterator.next()

            if (iterator.hasNext()) {
                var minDistance = distanceFromVisibleRect(candidate.getViewPosition())

                do {
                    val next = iterator.next()
                    val distance = distanceFromVisibleRect(next.getViewPosition())
                    if (minDistance > distance) {
                        minDistance = distance
                        candidate = next
                    }
                } while (iterator.hasNext())
            }
        }

        playbacks.filter { it != candidate }.forEach { it.onStopPlay() }
        candidate?.onPlay()
    }

    private fun stopAllPlayback() {
        playbacks.forEach { it.onStopPlay() }
    }

    fun attach(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(this)
        recyclerView.doOnFirstItemsVisible {
            visibleRect = computeScreenRect(it)
            playMostCentered()
        }
    }

    fun detach(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(this)
        stopAllPlayback()
    }

    fun reattach(recyclerView: RecyclerView) {
        detach(recyclerView)
        attach(recyclerView)
    }

    override fun register(playback: PlayerViewHolder) {
        playbacks.add(playback)
    }

    override fun unregister(playback: PlayerViewHolder) {
        playbacks.remove(playback)
    }

    override fun onScroll(dy: Int) {
        scrollDistance += dy
        // For example, dy values of 40, 40 and 30 sum to 110, which crosses the threshold on the
        // third call, resets the sum and triggers a new choice. Before a rectangle is captured,
        // deltas keep adding up without a choice being made.
        if (visibleRect != null && abs(scrollDistance) >= MAX_DISTANCE_SCROLL_PX) {
            scrollDistance = 0
            playMostCentered()
        }
    }

    private companion object {
        const val MAX_DISTANCE_SCROLL_PX: Int = 100
    }
}
