package mobi.garlavel.comments.holders

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import com.bumptech.glide.Glide
import mobi.garlavel.R
import mobi.garlavel.rest.content.GarlaVel

/**
 * The content attached to a comment: its thumb, inflated from the row's stub the first time a
 * comment with content is shown, and a reload button for a thumb that failed to load.
 */
class ContentViewHolder(private val stub: ViewStub) {

    private var view: View? = null
    private var clickListener: View.OnClickListener? = null
    private var longClickListener: View.OnLongClickListener? = null
    private var reloadListener: View.OnClickListener? = null

    val isShown: Boolean get() = view?.visibility == View.VISIBLE

    fun setOnClickListener(listener: View.OnClickListener) {
        clickListener = listener
        view?.findViewById<View>(R.id.commentContentImage)?.setOnClickListener(listener)
    }

    fun setOnLongClickListener(listener: View.OnLongClickListener) {
        longClickListener = listener
        view?.findViewById<View>(R.id.commentContentImage)?.setOnLongClickListener(listener)
    }

    fun setOnReloadContentClickListener(listener: View.OnClickListener) {
        reloadListener = listener
        view?.findViewById<View>(R.id.commentContentReload)?.setOnClickListener(listener)
    }

    fun show(content: GarlaVel) {
        val root = view ?: stub.inflate().also {
            view = it
            it.findViewById<View>(R.id.commentContentImage).setOnClickListener(clickListener)
            it.findViewById<View>(R.id.commentContentImage).setOnLongClickListener(longClickListener)
            it.findViewById<View>(R.id.commentContentReload).setOnClickListener(reloadListener)
        }
        root.visibility = View.VISIBLE
        root.findViewById<View>(R.id.commentContentReload).visibility = View.GONE
        val image = root.findViewById<ImageView>(R.id.commentContentImage)
        Glide.with(image).load(content.getThumbUrl(true)).into(image)
    }

    fun hide() {
        view?.let {
            // by the application's loads: the rows are also hidden as a closing screen takes the panel down
            Glide.with(it.context.applicationContext).clear(it.findViewById<ImageView>(R.id.commentContentImage))
            it.visibility = View.GONE
        }
    }
}
