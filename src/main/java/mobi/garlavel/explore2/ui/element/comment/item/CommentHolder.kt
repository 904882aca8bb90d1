/*
 * Binds one comment into a card: the nick, a circle-cropped avatar loaded through Glide, the text
 * and the formatted smile count. A tap reports the item to the supplied listener. bind keeps the
 * Glide target so that unbind can clear that avatar request and remove the click listener. This
 * stops a recycled view from showing an old image or firing for an old item.
 */
package mobi.garlavel.explore2.ui.element.comment.item

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.util.GarlaVelUtils

class CommentHolder(
    view: View,
    private val onItemClickListener: (CommentItem) -> Unit
) : BaseViewHolder<CommentItem>(view) {

    private val avatarView: ImageView = itemView.findViewById(R.id.exploreTwoCommentElementAvatar)
    private val nickView: TextView = itemView.findViewById(R.id.exploreTwoCommentElementProfileNick)
    private val textView: TextView = itemView.findViewById(R.id.exploreTwoCommentElementText)
    private val smileCountView: TextView =
        itemView.findViewById(R.id.exploreTwoCommentElementSmileCount)
    private val requestManager = Glide.with(itemView)

    private var imageTarget: ViewTarget<ImageView, Drawable>? = null

    override fun bind(item: CommentItem) {
        val comment = item.comment
        itemView.setOnClickListener { onItemClickListener.invoke(item) }

        // The user may be null, in which case null is passed on as both the nick and the avatar
        // model.
        comment.user.let { user ->
            nickView.text = user?.nick
            imageTarget = requestManager
                .load(user?.avatarUrl)
                .placeholder(R.drawable.profile)
                .circleCrop()
                .into(avatarView)
        }

        textView.text = comment.text
        smileCountView.text = GarlaVelUtils.formatNumber(comment.num.smiles)
    }

    override fun unbind() {
        requestManager.clear(imageTarget)
        imageTarget = null
        itemView.setOnClickListener(null)
    }
}
