/*
 * Inflates the banner debug layout and holds its four status text views. When the parent is a
 * LinearLayout, the view is given weight 1 so that sibling debug views share the space equally.
 * setPrimary switches all four texts between a larger and a smaller size.
 */
package co.`milavia`.bricks.ads.views

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import co.`milavia`.bricks.ads.R

internal class BannerDebugViewHolder(context: Context, root: ViewGroup) {

    /**
     * Passing root with attachToRoot false gives the view layout params of root's type without
     * adding it to root. The weight is set only when those params are LinearLayout params.
     */
    val bannerDebugView: View = LayoutInflater.from(context)
            .inflate(R.layout.banner_debug_view, root, false)
            .also {
                (it.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    weight = 1F
                }
            }

    val tierNameText: TextView = bannerDebugView.findViewById(R.id.tierName)
    val adapterNameText: TextView = bannerDebugView.findViewById(R.id.adapterName)
    val biddingStatusText: TextView = bannerDebugView.findViewById(R.id.biddingStatus)
    val waterfallStatusText: TextView = bannerDebugView.findViewById(R.id.waterfallStatus)

    fun setPrimary(isPrimary: Boolean) {
        (if (isPrimary) 12f else 8f).let {
            tierNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
            adapterNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
            biddingStatusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
            waterfallStatusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
        }
    }
}
