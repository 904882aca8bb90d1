/*
 * Builds a vertical stack of debug rows inside an ad root, one row per ad view controller, and
 * routes each status update to the row of its controller. attach must run before the update
 * methods. Until then, or after detach, the lookup finds no holder and the update is dropped. The
 * same lazily built container is reused across attach and detach cycles.
 */
package co.`milavia`.bricks.ads.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.collection.ArrayMap
import co.`milavia`.bricks.ads.BaseViewController

class BannerDebugViewsController(private val context: Context) {
    private var rootView: ViewGroup? = null
    /**
     * A controller listed twice adds two rows, but only the later row stays in the map and
     * receives updates.
     */
    private val viewHolders: MutableMap<BaseViewController, BannerDebugViewHolder> = ArrayMap()
    private val containerLayout: LinearLayout by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
    }

    fun attach(adRoot: ViewGroup, adControllersList: List<BaseViewController>) {
        rootView = adRoot
        adControllersList.forEach { viewController ->
            val holder = BannerDebugViewHolder(context, containerLayout)
            containerLayout.addView(holder.bannerDebugView)
            viewHolders[viewController] = holder
        }
        // The container joins the root only after every row has been added to it.
        adRoot.addView(containerLayout)
    }

    fun detach() {
        // The container is taken off the root and emptied, so the next attach starts with no rows.
        rootView?.removeView(containerLayout)
        containerLayout.removeAllViews()
        viewHolders.clear()
    }

    fun onAdapterNameChanged(controller: BaseViewController, adapterName: String?) {
        // Keeps only the text after the last dot, e.g. "a.b.FooAdapter" shows as "FooAdapter". A
        // name without dots is shown whole, and null shows "nothing".
        viewHolders[controller]?.adapterNameText?.text = adapterName?.substringAfterLast('.') ?: "nothing"
    }

    @SuppressLint("SetTextI18n")
    fun onBiddingStatusChanged(controller: BaseViewController, biddingStatus: String) {
        viewHolders[controller]?.biddingStatusText?.text = "Bids: $biddingStatus"
    }

    fun onControllerVisibilityChanged(controller: BaseViewController, isVisible: Boolean) {
        viewHolders[controller]?.setPrimary(isVisible)
    }

    fun onTierNameChanged(controller: BaseViewController, tierName: String?) {
        viewHolders[controller]?.tierNameText?.text = tierName ?: "nothing"
    }

    @SuppressLint("SetTextI18n")
    fun onWaterfallStatusChanged(controller: BaseViewController, waterfallStatus: String) {
        viewHolders[controller]?.waterfallStatusText?.text = "Waterfall: $waterfallStatus"
    }
}
