package co.`milavia`.bricks.ads.miteza.nativead.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.common.models.NativeResourcesModelBuilder

/**
 * The views of one native ad view that every renderer fills: root, title, text, call to action
 * and icon, found by the ids of the resources model. A view whose id the model doesn't give stays
 * null; the root falls back to the ad view itself.
 */
open class BaseNativeViewHolder {
    var nativeRootView: View? = null
    var titleView: TextView? = null
    var textView: TextView? = null
    var callToActionView: TextView? = null
    var iconImageView: ImageView? = null

    open fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
        nativeRootView = view.findViewById(builder.nativeRootId) ?: view
        titleView = view.findViewById(builder.titleId)
        textView = view.findViewById(builder.textId)
        callToActionView = view.findViewById(builder.callToActionId)
        iconImageView = view.findViewById(builder.iconImageId)
    }
}
