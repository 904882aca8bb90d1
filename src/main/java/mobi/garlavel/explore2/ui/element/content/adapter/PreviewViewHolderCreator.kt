/*
 * Adapts the preview-tile holder constructor to a (View) -> PreviewViewHolder function that puts
 * the stored navigation action into each holder.
 */
package mobi.garlavel.explore2.ui.element.content.adapter

import android.view.View

import mobi.garlavel.explore2.ui.element.content.holder.PreviewViewHolder

private class PreviewViewHolderCreator(
    private val previewNavigationAction: (String, Int) -> Unit
) : (View) -> PreviewViewHolder {
    override fun invoke(view: View): PreviewViewHolder =
        PreviewViewHolder(view, previewNavigationAction)
}
