/*
 * Binds one user row. A click hands the user to the click callback, the nickname and explore note
 * fill the two text views, and the shared UserAvatarLoader loads the avatar. bind keeps the Glide
 * target it gets back so that unbind can cancel the load when the row is recycled.
 */
package mobi.garlavel.explore2.ui.element.user.adapter.item

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.ui.element.user.adapter.list.UserItem
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import mobi.garlavel.rest.content.User

class UserHolder(
    view: View,
    private val avatarLoader: UserAvatarLoader,
    private val clickListener: (User) -> Unit
) : BaseViewHolder<UserItem>(view) {

    private val requestManager: RequestManager = Glide.with(view)
    private val avatarView: ImageView = view.findViewById(R.id.ivUserAvatar)
    private val nicknameView: TextView = view.findViewById(R.id.tvUserNickname)
    private val subtitleView: TextView = view.findViewById(R.id.tvUserSubtitle)
    /**
     * Set in bind and cleared in unbind; it holds this row's pending avatar request.
     */
    private var avatarTarget: Target<Drawable>? = null

    override fun unbind() {
        itemView.setOnClickListener(null)
        // Clearing the old target stops a late avatar load from landing in a row that now shows
        // another user.
        requestManager.clear(avatarTarget)
        avatarTarget = null
    }

    override fun bind(item: UserItem) {
        val user = item.user
        itemView.setOnClickListener { notifyUserClicked(user, it) }
        nicknameView.text = user.nick
        subtitleView.text = user.exploreNote
        avatarTarget = avatarLoader.loadUserAvatar(requestManager, avatarView, user)
    }

    private fun notifyUserClicked(user: User, view: View) {
        clickListener(user)
    }
}
