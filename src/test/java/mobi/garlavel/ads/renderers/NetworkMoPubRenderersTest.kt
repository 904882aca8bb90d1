/*
 * Builds the Liftoff MREC and Facebook comments renderers once per test instance, each from its
 * own layout basis plus one extra view id. They are driven with SDK ad objects created on a
 * Robolectric activity. The Liftoff test goes through MoPub's NativeAd to create and render the
 * view, then calls the renderer's clear hook. The Facebook test calls its renderer directly; then
 * both renderers go into one registry to check that each network's static ad gets its own renderer
 * and a plain static ad gets none.
 */
package mobi.garlavel.ads.renderers

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import co.`milavia`.bricks.ads.mobup.nativead.renderers.LiftoffMrecRenderer
import co.`milavia`.bricks.ads.mopub.nativead.comments.renderers.FacebookNativeCommentsRenderer
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import com.mopub.nativeads.AdRendererRegistry
import com.mopub.nativeads.FacebookNativeBiddingAd
import com.mopub.nativeads.FacebookStaticNativeAd
import com.mopub.nativeads.LiftoffMRECStaticAd
import com.mopub.nativeads.LiftoffNativeMREC
import com.mopub.nativeads.NativeAd
import io.liftoff.liftoffads.Liftoff
import io.liftoff.liftoffads.common.AdSize
import mobi.garlavel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The MoPub-era renderers of the Liftoff MREC and the Facebook bidding native, as MoPub's NativeAd
 * and the stream placer's registry use them.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkMoPubRenderersTest {
    /**
     * A set-up Robolectric activity, used as the context for every SDK object and view below.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Each call wraps a new LiftoffNativeMREC and then sets the ad to an MREC-size banner for
     * unit-1, which gives the renderer a view to place.
     */
    private fun liftoffAd() = LiftoffMRECStaticAd(LiftoffNativeMREC(), activity).apply {
        ad = Liftoff.newBanner(activity, "unit-1", AdSize.MRECT, null)
    }

    /**
     * Each call builds a new Facebook static ad from an SDK native ad for placement-1, a bidding
     * adapter and a payload string.
     */
    private fun facebookAd() =
        FacebookStaticNativeAd(com.facebook.ads.NativeAd(activity, "placement-1"), FacebookNativeBiddingAd(), activity, "payload")

    /**
     * layoutId names the container inside comments_native_ad_mrec where the banner goes; the test
     * reads the slot back by the same id.
     */
    private val liftoffRenderer = LiftoffMrecRenderer.Builder(
        NativeRendererBuilder.BuilderBasis().setNativeAdLayout(R.layout.comments_native_ad_mrec)
    ).apply { layoutId = R.id.admMrecAd }.build()

    /**
     * The basis maps only the title and call to action; adSocialId sends the social context into
     * the body view, which the second test reads.
     */
    private val facebookRenderer = FacebookNativeCommentsRenderer.Builder(
        NativeRendererBuilder.BuilderBasis()
            .setNativeAdLayout(R.layout.native_ad_comment_item_view)
            .setTitleViewId(R.id.native_ad_title)
            .setCallToActionViewId(R.id.native_ad_call_to_action)
    ).apply { adSocialId = R.id.native_ad_body }.build()

    @Test
    fun theLiftoffBannerIsShownInItsSlotUntilTheAdIsCleared() {
        val staticAd = liftoffAd()
        val nativeAd = NativeAd(activity, emptyList(), "", "unit", staticAd, liftoffRenderer)

        val view = nativeAd.createAdView(activity, null)
        nativeAd.renderAdView(view)
        val slot = view.findViewById<ViewGroup>(R.id.admMrecAd)
        // After rendering, the slot's first child is the very banner object that the static ad
        // holds, checked by identity.
        assertSame(staticAd.ad, slot.getChildAt(0))

        // The renderer's clear hook takes the banner back out of its slot.
        (liftoffRenderer as LiftoffMrecRenderer).clear(view, staticAd)
        assertEquals(0, slot.childCount)
    }

    @Test
    fun facebooksSocialContextIsShownAndEachNetworksAdGetsItsOwnRenderer() {
        val staticAd = facebookAd().apply {
            title = "Sale"
            // The social context travels as an extra under socialContextForAd, and the body view
            // is expected to show it.
            addExtra("socialContextForAd", "3 friends like this")
        }
        // Here the view is created and rendered on the renderer itself, without a NativeAd, with
        // the static ad passed in.
        val view = facebookRenderer.createAdView(activity, null)
        facebookRenderer.renderAdView(view, staticAd)

        assertEquals("Sale", view.findViewById<TextView>(R.id.native_ad_title).text.toString())
        assertEquals("3 friends like this", view.findViewById<TextView>(R.id.native_ad_body).text.toString())

        val registry = AdRendererRegistry().apply {
            registerAdRenderer(liftoffRenderer)
            registerAdRenderer(facebookRenderer)
        }
        // A newly built Liftoff ad is routed to the Liftoff renderer, so routing does not depend
        // on the instance rendered earlier.
        assertSame(liftoffRenderer, registry.getRendererForAd(liftoffAd()))
        assertSame(facebookRenderer, registry.getRendererForAd(staticAd))
        // An anonymous MoPub StaticNativeAd is supported by neither renderer, so the registry
        // returns null.
        assertNull(registry.getRendererForAd(object : com.mopub.nativeads.StaticNativeAd() {}))
    }
}
