package mobi.garlavel.gallery.items.elements.users

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.rest.content.User

/**
 * Loads a user's avatar into a round image, with the profile placeholder while it loads or when
 * the user has none.
 */
class UserAvatarLoader @Inject constructor() {

    fun loadUserAvatar(imageView: ImageView, user: User): Target<Drawable> =
        loadUserAvatar(Glide.with(imageView), imageView, user)

    fun loadUserAvatar(requestManager: RequestManager, imageView: ImageView, user: User): Target<Drawable> =
        requestManager
            .load(user.getSmallAvatarUrl())
            .placeholder(R.drawable.profile)
            .error(R.drawable.profile)
            .circleCrop()
            .into(imageView)
}
