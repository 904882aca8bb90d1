/*
 * Binds a Tag to a list row, setting the title from data.tag plus the given click listener,
 * caption and icon.
 */
package ui.tags

import android.graphics.drawable.Drawable
import android.view.View
import mobi.garlavel.rest.content.Tag
import ui.holders.BaseViewHolder

class TagViewHolder(root: View) : BaseViewHolder<Tag>(root) {

    fun bind(
        data: Tag,
        clickListener: View.OnClickListener,
        tag: String,
        caption: String?,
        icon: Drawable
    ) {
        bindData(data)
        // The holder is stored in itemView.tag so that a shared click listener can get this holder
        // back from the clicked view.
        itemView.tag = this
        titleView.text = data.tag
        itemView.setOnClickListener(clickListener)
        setCaption(caption)
        setIcon(icon)
    }
}
