package mobi.garlavel.messenger2.ui.chatscreen.adapter

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import javax.inject.Inject

/** Loads a chat row's picture in the scope of the chat screen. */
class ChatImageBinder @Inject constructor(private val fragment: Fragment) {

    fun bind(imageView: ImageView, url: String?) {
        if (url == null) {
            imageView.setImageDrawable(null)
        } else {
            Glide.with(fragment).load(url).into(imageView)
        }
    }
}
