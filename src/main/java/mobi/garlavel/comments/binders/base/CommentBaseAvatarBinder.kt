/*
 * Loads the author's avatar with Glide, cropped to a circle, using the profile stub as both
 * placeholder and error image. The load is scoped to the fragment.
 */
package mobi.garlavel.comments.binders.base

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.rest.content.Comment

/** The author's round avatar, or the profile stub when the author has none. */
class CommentBaseAvatarBinder @Inject constructor(private val context: Context, private val fragment: Fragment) {

    fun bind(avatar: ImageView, comment: Comment) {
        // Prefers the small thumb URL and falls back to the full photo URL; a missing user or
        // photo leaves the URL null.
        val url = comment.user?.photo?.thumb?.small_url ?: comment.user?.photo?.url
        Glide.with(fragment).load(url)
            .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.profile_stub_new).error(R.drawable.profile_stub_new))
            .into(avatar)
    }

    fun unbind(avatar: ImageView) {
        // Skipped when the fragment has no context, because Glide.with(fragment) needs an attached
        // fragment.
        if (fragment.context != null) {
            Glide.with(fragment).clear(avatar)
        }
    }
}
