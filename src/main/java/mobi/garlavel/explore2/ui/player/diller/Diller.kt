/*
 * Base for player coordinators that track player holders and receive only the vertical scroll
 * delta, which each onScrolled call forwards.
 */
package mobi.garlavel.explore2.ui.player.diller

import androidx.recyclerview.widget.RecyclerView

abstract class Diller : RecyclerView.OnScrollListener() {

    abstract fun register(playback: PlayerViewHolder)
    abstract fun unregister(playback: PlayerViewHolder)
    abstract fun onScroll(dy: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        onScroll(dy)
    }
}
