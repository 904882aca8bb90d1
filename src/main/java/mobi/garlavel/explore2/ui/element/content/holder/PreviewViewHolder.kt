/*
 * Loads a content's picture with Glide and reports the content id and position on tap. unbind
 * clears the listener and the Glide request, so a recycled tile keeps no old image or click
 * target.
 */
package mobi.garlavel.explore2.ui.element.content.holder

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.ui.element.content.items.PreviewItem

/**
 * A content's tile: its picture; a tap hands the content's id and position to the navigation.
 */
class PreviewViewHolder(
    view: View,
    private val previewNavigationAction: (String, Int) -> Unit
) : BaseViewHolder<PreviewItem>(view) {

    private val previewView: ImageView = view.findViewById(R.id.exploreTwoContentPreview)

    override fun bind(item: PreviewItem) {
        Glide.with(previewView).load(item.content.url).into(previewView)
        itemView.setOnClickListener {
            // AT_ROW means no position was given, so the adapter position at tap time is used; for
            // example, the third tile reports 2.
            previewNavigationAction(item.content.id, if (item.position == PreviewItem.AT_ROW) bindingAdapterPosition else item.position)
        }
    }

    override fun unbind() {
        itemView.setOnClickListener(null)
        Glide.with(previewView).clear(previewView)
    }
}
