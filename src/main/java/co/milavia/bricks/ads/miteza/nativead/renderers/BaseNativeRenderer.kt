package co.`milavia`.bricks.ads.miteza.nativead.renderers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import co.`milavia`.bricks.ads.R
import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder
import com.bumptech.glide.Glide
import com.common.interfaces.IBaseNativeAd
import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder
import com.miteza.native_ad.StaticNativeAd

/**
 * Base of the in-house native renderers. It inflates the model's layout, keeps one view holder
 * per ad view, and binds a static ad's title, text, call to action, icon and background before a
 * network's renderer binds its own views. prepare and clear hand the view to the ad and back.
 */
abstract class BaseNativeRenderer<T : IBaseNativeAd, H : BaseNativeViewHolder>(
    protected val nativeResourcesModelBuilder: NativeResourcesModelBuilder
) : NativeAdRenderer<T> {

    protected abstract fun createViewHolder(
        view: View,
        nativeResourcesModelBuilder: NativeResourcesModelBuilder
    ): H

    override fun createAdView(context: Context, parent: ViewGroup?): View =
        LayoutInflater.from(context).inflate(nativeResourcesModelBuilder.layoutId, parent, false)

    override fun renderAdView(view: View, ad: T) {
        bind(getViewHolder(view), ad)
    }

    /**
     * The holder is kept as the view's tag, so it lives exactly as long as its view.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun getViewHolder(view: View): H =
        view.getTag(R.id.native_ad_view_holder) as? H
            ?: createViewHolder(view, nativeResourcesModelBuilder).also { view.setTag(R.id.native_ad_view_holder, it) }

    @JvmName("viewHolderOf")
    protected fun View.getViewHolder(): H = getViewHolder(this)

    protected open fun bind(viewHolder: H, nativeAd: T) {
        if (nativeAd is StaticNativeAd) {
            bindText(viewHolder.titleView, nativeAd.title)
            bindText(viewHolder.textView, nativeAd.text)
            bindText(viewHolder.callToActionView, nativeAd.callToAction)
            bindIcon(viewHolder.iconImageView, nativeAd.iconImageUrl)
        }
        bindBackground(viewHolder.nativeRootView)
        viewHolder.nativeRootView?.visibility = View.VISIBLE
    }

    private fun bindText(textView: TextView?, text: String?) {
        textView ?: return
        textView.text = text
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Loads the icon, showing the model's default icon while there is none.
     */
    protected open fun bindIcon(iconImageView: ImageView?, iconImageUrl: String?) {
        iconImageView ?: return
        if (iconImageUrl == null) {
            Glide.with(iconImageView).clear(iconImageView)
            iconImageView.setImageResource(nativeResourcesModelBuilder.defaultIconImageDrawableId)
            return
        }
        Glide.with(iconImageView)
            .load(iconImageUrl)
            .error(nativeResourcesModelBuilder.defaultIconImageDrawableId)
            .into(iconImageView)
    }

    protected open fun bindBackground(nativeRootView: View?) {
        if (nativeResourcesModelBuilder.backgroundColor != 0) {
            nativeRootView?.setBackgroundColor(nativeResourcesModelBuilder.backgroundColor)
        }
    }

    override fun prepare(view: View, nativeAd: IBaseNativeAd) {
        onPrepare(view, nativeAd)
    }

    override fun clear(view: View, nativeAd: IBaseNativeAd) {
        onClear(view, nativeAd)
    }

    protected open fun onPrepare(view: View, nativeAd: IBaseNativeAd) {
        nativeAd.prepare(view)
    }

    protected open fun onClear(view: View, nativeAd: IBaseNativeAd) {
        nativeAd.clear(view)
    }

    override fun isDoubleNativeRenderer() = nativeResourcesModelBuilder.isDoubleNativeRenderer
}
