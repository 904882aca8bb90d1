package mobi.garlavel.util.glide

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * A Glide request listener that hears only the result: the resource, or the failure. It leaves
 * the target to handle both as usual.
 */
abstract class SimpleRequestListener<T> : RequestListener<T> {

    open fun onLoadFailed(e: GlideException?) {}

    open fun onResourceReady(resource: T) {}

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean): Boolean {
        onLoadFailed(e)
        return false
    }

    override fun onResourceReady(resource: T, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        onResourceReady(resource)
        return false
    }
}
