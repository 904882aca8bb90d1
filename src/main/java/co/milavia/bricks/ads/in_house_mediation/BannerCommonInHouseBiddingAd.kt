/*
 * Loads an HTML banner ad into a MiteZaView for in-house bidding and reports results through the
 * base adapter's notify calls. load resolves an Activity, checks the extras and derives keywords
 * from them. Those keywords feed the creative-id provider and the bidder id. It then builds the
 * view, wires its listener and renders the HTML that subclasses supply. The view is kept so
 * onPause, onResume and onInvalidate can drive it.
 */
package co.`milavia`.bricks.ads.in_house_mediation

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.common.interfaces.AdCreativeIdBundle
import com.miteza.AdCreativeIdBundleProvider
import com.miteza.adapter.CommonBannerInHouseBaseAd
import com.miteza.error.MiteZaErrorCode
import com.miteza.factory.MiteZaViewFactory
import com.miteza.utils.TrackedContext
import com.miteza.view.DefaultBannerAdListener
import com.miteza.view.MiteZaView
import com.miteza.view.baseAd.AdData
import java.util.LinkedHashMap

abstract class BannerCommonInHouseBiddingAd : CommonBannerInHouseBaseAd() {

    private var miteZaView: MiteZaView? = null
    private var idsProvider: AdCreativeIdBundleProvider<AdCreativeIdBundle?>? = null
    protected var bidderId: String? = null

    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? {
        return idsProvider?.get()
    }

    override fun load(context: Context, adData: AdData) {
        val localExtras: Map<String, Any> = adData.localExtras
        // A TrackedContext is unwrapped to its activity context; any other non-Activity context
        // leaves activity null and fails the load with a configuration error.
        val activity: Activity? = if (context is Activity) {
            context
        } else if (context is TrackedContext) { context.activityContext }
        else { null }
        if (activity == null || !extrasAreValid(localExtras)) {
            notifyBannerFailed(MiteZaErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }

        val keywords = getKeywords(localExtras)

        // The provider defers getCreativeId, so each getAdCreativeIdBundle call runs it again with
        // the keywords captured here; before load sets the provider, that call returns null.
        idsProvider = AdCreativeIdBundleProvider { getCreativeId(keywords) }
        bidderId = getBidderId(keywords)

        val view = MiteZaViewFactory.createMiteZa(activity).apply {
            visibility = View.VISIBLE
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            setBannerAdListener(object : DefaultBannerAdListener() {
                override fun onBannerClicked(banner: MiteZaView) = notifyBannerClicked()
                override fun onBannerCollapsed(banner: MiteZaView) = notifyBannerCollapsed()
                override fun onBannerExpanded(banner: MiteZaView) = notifyBannerExpanded()
                // Two codes are renamed before reporting: NO_FILL becomes NETWORK_NO_FILL and
                // NETWORK_TIMEOUT becomes NETWORK_EXPIRED, while every other code passes through
                // unchanged.
                override fun onBannerFailed(banner: MiteZaView, errorCode: MiteZaErrorCode) =
                    notifyBannerFailed(
                        when (errorCode) {
                            MiteZaErrorCode.NO_FILL -> MiteZaErrorCode.NETWORK_NO_FILL
                            MiteZaErrorCode.NETWORK_TIMEOUT -> MiteZaErrorCode.NETWORK_EXPIRED
                            else -> errorCode
                        }
                    )

                // The banner is reported as loaded before its content view is shown.
                override fun onBannerLoaded(banner: MiteZaView) {
                    notifyBannerLoaded(banner)
                    banner.showAdContentView()
                }
            })
            // The extras go in as a fresh LinkedHashMap filled from adData's map, which keeps that
            // map's iteration order.
            setLocalExtras(LinkedHashMap<String, Any>().apply { putAll(localExtras) })
            // resume is called on the new view before any HTML is fetched or loaded.
            resume()
            val htmlData = getHtmlData()
            // apply is inline, so this return leaves load itself; miteZaView is assigned first.
            if(htmlData.isNullOrEmpty()) {
                // Keeping the view here lets onInvalidate pause, detach and destroy it even though
                // the load failed.
                miteZaView = this
                Assert.fail("html script supposed to be not empty")
                notifyBannerFailed(MiteZaErrorCode.ADAPTER_CONFIGURATION_ERROR)
                return
            }
            // The HTML is rendered at the fixed HEIGHT_50 size, while the layout params above make
            // the view fill its parent.
            loadHtmlAd(MiteZaView.MiteZaAdSize.HEIGHT_50, htmlData)
        }
        miteZaView = view
    }

    protected abstract fun extrasAreValid(localExtras: Map<String, Any>): Boolean

    protected abstract fun getViewLoadId(localExtras: Map<String, Any>): String

    protected abstract fun getKeywords(localExtras: Map<String, Any>): String

    /**
     * Creative id method depends on and called after [getKeywords]
     * Returns null if nothing to provide
     */
    protected abstract fun getCreativeId(keywords: String): AdCreativeIdBundle?

    /**
     * Bidder id method depends on and called after [getKeywords]
     */
    protected abstract fun getBidderId(keywords: String): String?

    /**
     * @return script which should be rendered
     */
    protected abstract fun getHtmlData(): String?

    override fun onInvalidate() {
        // The view is paused, detached from its parent and destroyed in that order, then dropped.
        super.onInvalidate()
        miteZaView?.let {
            it.pause()
            ViewUtils.removeFromParent(it)
            it.destroy()
        }
        miteZaView = null
    }

    /**
     * With no view yet, or after invalidation, these overrides return Unit and do nothing.
     */
    override fun onPause() = miteZaView?.pause() ?: Unit

    override fun onResume() = miteZaView?.resume() ?: Unit
}
