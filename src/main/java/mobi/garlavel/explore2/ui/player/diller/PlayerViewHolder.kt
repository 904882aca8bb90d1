package mobi.garlavel.explore2.ui.player.diller

import android.graphics.Rect

/** A tile with a player that a [Diller] starts and stops as the list scrolls. */
interface PlayerViewHolder {

    /** The tile's place on the screen. */
    fun getViewPosition(): Rect

    fun onPlay()

    fun onStopPlay()
}
