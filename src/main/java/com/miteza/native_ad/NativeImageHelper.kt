package com.miteza.native_ad

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a native ad's images into its views. */
object NativeImageHelper {

    /** Loads [url] into [imageView]; with no url the view is cleared. */
    @JvmStatic
    fun loadImageView(url: String?, imageView: ImageView?) {
        imageView ?: return
        if (url.isNullOrEmpty()) {
            imageView.setImageDrawable(null)
            return
        }
        Glide.with(imageView).load(url).into(imageView)
    }
}
