package co.`milavia`.bricks.ads.mopub

import android.content.Context
import android.view.View
import com.mopub.mobileads.MoPubView

/**
 * Makes the MoPubViews of the banner managers and of the ads that show a MoPub banner inside
 * another ad (nested: the outer ad decides when to load again, so the view does not refresh itself).
 */
object MopubViewFactory {

    private fun createView(context: Context): MoPubView {
        val moPubView = MoPubView(context)

        moPubView.apply {
            setFocusable(false)
            // A generated id keeps several ad views in one hierarchy apart; bids are keyed by it.
            setId(View.generateViewId())
        }
        return moPubView
    }

    fun createMopub(context: Context): MoPubView {
        return createView(context)
    }

    fun createNestedMopub(context: Context): MoPubView {
        return createView(context).apply { setAutorefreshEnabled(false) }
    }
}
