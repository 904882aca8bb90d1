package mobi.garlavel.messenger2

import android.widget.ImageView
import com.bumptech.glide.Glide
import javax.inject.Inject

/**
 * Loads the pictures of chat messages (a file's url or the local file while it uploads).
 */
class ChatGarlaVelMediaLoader @Inject constructor() {

    fun load(imageView: ImageView, url: String?) {
        if (url == null) {
            clear(imageView)
            imageView.setImageDrawable(null)
            return
        }
        Glide.with(imageView).load(url).into(imageView)
    }

    fun clear(imageView: ImageView) {
        Glide.with(imageView).clear(imageView)
    }
}
