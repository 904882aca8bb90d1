package ui.holders

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R

/**
 * A list row that holds the item it shows, with a title, a caption that is hidden while it has no
 * text, and an icon.
 */
abstract class BaseViewHolder<T>(root: View) : RecyclerView.ViewHolder(root) {

    var data: T? = null
        private set

    val titleView: TextView = root.findViewById(R.id.title)
    private val captionView: TextView = root.findViewById(R.id.caption)
    private val iconView: ImageView = root.findViewById(R.id.icon)

    fun bindData(data: T) {
        this.data = data
    }

    fun setCaption(caption: String?) {
        captionView.text = caption
        captionView.visibility = if (caption.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setIcon(icon: Drawable) {
        iconView.setImageDrawable(icon)
    }
}
