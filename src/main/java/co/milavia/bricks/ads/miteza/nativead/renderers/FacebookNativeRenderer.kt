/*
 * Renders a Facebook static ad into the model's layout. The base class inflates the view, keeps
 * one Holder on it as a tag and runs the shared binding. This class adds a Holder with one extra
 * text view and fills that view after the base fields. supports reports that it takes
 * FacebookStaticNativeAd.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import android.view.View
import android.widget.TextView
import co.`milavia`.bricks.ads.miteza.nativead.FacebookStaticNativeAd
import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder
import com.common.interfaces.IBaseNativeAd
import com.common.models.NativeResourcesModelBuilder

/**
 * The in-house Facebook native renderer: the base renderer's texts and icon, and the ad's social
 * context in the view the provider names under "EXTRA_SOCIAL_VIEW" (hidden when it has none).
 */
open class FacebookNativeRenderer(nativeResourcesModelBuilder: NativeResourcesModelBuilder) :
    BaseNativeRenderer<FacebookStaticNativeAd, FacebookNativeRenderer.Holder>(nativeResourcesModelBuilder) {

    class Holder : BaseNativeViewHolder() {
        var socialView: TextView? = null

        override fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
            super.fillFromResources(view, builder)
            // A missing extra leaves socialView null, and bind then skips it; an id that the
            // layout lacks also gives null from findViewById.
            socialView = builder.extras["EXTRA_SOCIAL_VIEW"]?.let { view.findViewById(it) }
        }
    }

    /**
     * Runs only when the view has no holder tag yet (see getViewHolder), so these lookups happen
     * once per inflated view.
     */
    override fun createViewHolder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder) =
        Holder().also { it.fillFromResources(view, nativeResourcesModelBuilder) }

    override fun bind(viewHolder: Holder, nativeAd: FacebookStaticNativeAd) {
        // The base call comes first, so the title, text, call to action, icon, background and root
        // visibility are set before the social line.
        super.bind(viewHolder, nativeAd)
        val socialContext = nativeAd.socialContext
        viewHolder.socialView?.apply {
            text = socialContext
            // The text is still assigned when it is null or empty, so a recycled view loses the
            // social line of the previous ad.
            visibility = if (socialContext.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun supports(nativeAd: IBaseNativeAd) = nativeAd is FacebookStaticNativeAd
}
