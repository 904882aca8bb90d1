package com.miteza.native_ad

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** Binds a native ad's texts, call to action, privacy icon and extras to its views. */
object NativeRendererHelper {

    @JvmStatic
    fun addTextView(textView: TextView?, text: String?) {
        textView ?: return
        textView.text = text
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Shows [text] on the call to action; a tap on it is a tap on the ad view [mainView]. */
    @JvmStatic
    fun addCtaButton(callToActionView: TextView?, mainView: View?, text: String?) {
        callToActionView ?: return
        addTextView(callToActionView, text)
        if (mainView != null && mainView !== callToActionView) {
            callToActionView.setOnClickListener { mainView.performClick() }
        }
    }

    /** Shows the privacy icon, which opens the network's privacy page; without an icon it hides. */
    @JvmStatic
    fun addPrivacyInformationIcon(iconView: ImageView?, imageUrl: String?, clickThroughUrl: String?) {
        iconView ?: return
        if (imageUrl.isNullOrEmpty()) {
            iconView.visibility = View.GONE
            return
        }
        NativeImageHelper.loadImageView(imageUrl, iconView)
        iconView.visibility = View.VISIBLE
        iconView.setOnClickListener { view ->
            clickThroughUrl?.let {
                view.context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }

    @JvmStatic
    fun addSponsoredView(sponsored: String?, sponsoredView: TextView?) = addTextView(sponsoredView, sponsored)

    /**
     * Binds the ad's extras to the views the resources name under the same keys: a text to a
     * text view, an image url to an image view.
     */
    @JvmStatic
    fun updateExtras(mainView: View?, resourceExtras: Map<String, Int>, adExtras: Map<String, Any>) {
        mainView ?: return
        for ((key, viewId) in resourceExtras) {
            val view = mainView.findViewById<View>(viewId) ?: continue
            val value = adExtras[key] as? String
            when (view) {
                is ImageView -> NativeImageHelper.loadImageView(value, view)
                is TextView -> addTextView(view, value)
            }
        }
    }
}
