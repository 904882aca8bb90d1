/*
 * Fills a top users row from a TopUser with its position number, the user's nick and the round
 * avatar from UserAvatarLoader; unbinding clears the avatar's Glide request, so a reused row does
 * not show an earlier user's image.
 */
package mobi.garlavel.gallery.items.elements.users.top.users

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader

/**
 * A row of the top users element: the user's place, avatar and nick.
 */
class TopUserViewBinder @Inject constructor(
    private val fragment: Fragment,
    private val userAvatarLoader: UserAvatarLoader
) : ViewBinder<BaseControllerViewHolder, TopUser> {

    override fun bindData(viewHolder: BaseControllerViewHolder, data: TopUser) {
        viewHolder.containerView.findViewById<TextView>(R.id.tvTopUserPosition).text = data.position.toString()
        viewHolder.containerView.findViewById<TextView>(R.id.tvTopUserNickname).text = data.user.nick
        // The load is scoped to the image view, and the row shows the profile placeholder while it
        // loads or when the user has no avatar.
        userAvatarLoader.loadUserAvatar(viewHolder.containerView.findViewById(R.id.ivTopUserAvatar), data.user)
    }

    override fun unbindData(viewHolder: BaseControllerViewHolder) {
        Glide.with(fragment).clear(viewHolder.containerView.findViewById<ImageView>(R.id.ivTopUserAvatar))
    }
}
