/*
 * Lets a view holder host a renderer-created ad view inside nativeViewGroup. The first bind
 * creates the view, adds it at child index 0 and stores its id in adContainerId; later binds look
 * it up by that id. clear removes the view and resets the id to -1, so the next bind creates a new
 * one.
 */
package mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter

import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.Assert
import com.common.interfaces.NativeAdRenderer
import io.reactivex.Completable
import java.util.concurrent.TimeUnit

interface AdViewHolder {

    val nativeViewGroup: ViewGroup
    val adViewType: Int
    var adContainerId: Int
    val renderer: NativeAdRenderer<*>

    fun bind(action: (ViewGroup, View) -> Unit) {
        action(nativeViewGroup, nativeViewGroup.findOrCreateAdView(this))
    }

    fun clear() {
        // The view is looked up before the id is reset. Errors, or removal taking over 1000 ms,
        // are reported through Assert.fail and then completed.
        val adView = nativeViewGroup.findViewById<View>(adContainerId)
        Completable.fromRunnable {
            nativeViewGroup.removeAdView(adView)
        }
            .timeout(1000L, TimeUnit.MILLISECONDS)
            .onErrorComplete {
                Assert.fail("Catch anr during remove view", it)
                return@onErrorComplete true
            }
            .subscribe()
        adContainerId = -1
    }

    fun pauseRender() {
    }

    fun resumeRender() {
    }

    private fun ViewGroup.findOrCreateAdView(adViewHolder: AdViewHolder): View {
        // -1 means no ad view exists yet.
        val nativeAdView: View = if (adViewHolder.adContainerId == -1) {
            adViewHolder.renderer.createAdView(context, this).also {
                addView(it, 0)
                adViewHolder.adContainerId = it.id
            }
        } else {
            findViewById(adViewHolder.adContainerId)
        }
        return nativeAdView
    }

    private fun ViewGroup.removeAdView(adView: View?) {
        adView?.let {
            removeViewInLayout(it)
        }
    }

    companion object
}
