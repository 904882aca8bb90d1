/*
 * Wraps the top-element holder constructor as a (View) -> TopElementViewHolder function, so that
 * callers supply only the inflated view.
 */
package mobi.garlavel.explore2.ui.element.content.adapter

import android.view.View

import mobi.garlavel.explore2.ui.element.content.holder.TopElementViewHolder
import mobi.garlavel.explore2.ui.player.ExploreSinglePlayerHolder
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller

private class TopElementViewHolderCreator(
    private val playerHolder: ExploreSinglePlayerHolder,
    private val diller: ActivePlayerDiller,
    private val navigationAction: (String, Int) -> Unit
) : (View) -> TopElementViewHolder {
    /**
     * Each call builds a new holder, but every holder from one creator shares the same player
     * holder, diller and navigation action.
     */
    override fun invoke(view: View): TopElementViewHolder =
        TopElementViewHolder(view, playerHolder, diller, navigationAction)
}
