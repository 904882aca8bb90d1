package mobi.garlavel.util.glide.target

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget

/**
 * A Glide target of any size that keeps nothing when its load is cleared, unless a subclass does.
 */
abstract class CustomSimpleTarget<T : Any> : CustomTarget<T>() {
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
