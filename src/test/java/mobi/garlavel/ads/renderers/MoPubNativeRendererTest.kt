/*
 * Checks the comments' MoPub renderer under Robolectric, with one layout basis shared by the MoPub
 * renderer and the stub renderer. In the first test, MoPub's NativeAd wraps a hand-made static ad
 * together with the renderer, creates the ad view and renders it, and the test then reads the
 * bound views back. The second test registers both renderers in one AdRendererRegistry and checks
 * which renderer each kind of ad gets, including an ad that neither supports. It also checks the
 * supports rule of the in-house stub renderer from its provider.
 */
package mobi.garlavel.ads.renderers

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import com.common.models.NativeResourcesModelBuilder
import com.mopub.nativeads.AdRendererRegistry
import com.mopub.nativeads.MoPubCustomEventNative
import com.mopub.nativeads.NativeAd
import com.mopub.nativeads.StaticNativeAd
import com.mopub.nativeads.garlavel.StubNativeBaseAd
import mobi.garlavel.R
import mobi.garlavel.comments.nativeads.renderer.renderers.mopubads.MopubNativeAdRecyclerRenderer
import mobi.garlavel.comments.nativeads.renderer.renderers.mopubads.NativeAdStubRecyclerMoPubRenderer
import mobi.garlavel.gallery.items.controllers.nativead.NativeAdStubFeedMiteZaRendererProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The MoPub renderer framework through the comments' MoPub renderer: the project's layout basis
 * turned into a binder, the ad view made and filled by MoPub's NativeAd as the stream placer does,
 * and which renderer the placer's registry picks for an ad.
 */
@RunWith(RobolectricTestRunner::class)
class MoPubNativeRendererTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The basis maps each asset to a view id in native_ad_comment_item_view and sets a blue
     * background. The body view is mapped although the ad sets no text, so the test can check that
     * it is hidden.
     */
    private val basis = NativeRendererBuilder.BuilderBasis()
        .setNativeAdLayout(R.layout.native_ad_comment_item_view)
        .setNativeRootViewId(R.id.native_ad_root)
        .setTitleViewId(R.id.native_ad_title)
        .setTextViewId(R.id.native_ad_body)
        .setCallToActionViewId(R.id.native_ad_call_to_action)
        .setIconViewId(R.id.native_ad_icon)
        .setBackgroundColor(Color.BLUE)

    /**
     * Each call makes a new anonymous StaticNativeAd, so a test that changes one (eventNative =
     * null) leaves the others as they are. Only the title and call to action are set. The
     * MoPubCustomEventNative in eventNative is what the registry test relies on to route the ad to
     * the MoPub renderer.
     */
    private fun mopubAd() = object : StaticNativeAd() {}.apply {
        title = "Sale"
        callToAction = "Install"
        eventNative = MoPubCustomEventNative()
    }

    @Test
    fun commentsRendererBindsTheAdsTextsIntoTheProjectsLayout() {
        val renderer = MopubNativeAdRecyclerRenderer.Builder(basis).build()
        // The NativeAd holds the static ad and the renderer, so createAdView and renderAdView
        // below run through that renderer.
        val nativeAd = NativeAd(context, emptyList(), "", "unit", mopubAd(), renderer)

        // With a null parent, createAdView makes the view from the basis's layout. renderAdView
        // has to follow it, because it binds the ad's values into that same view.
        val view = nativeAd.createAdView(context, null)
        nativeAd.renderAdView(view)

        assertEquals("Sale", view.findViewById<TextView>(R.id.native_ad_title).text.toString())
        assertEquals("Install", view.findViewById<TextView>(R.id.native_ad_call_to_action).text.toString())
        // The body view is GONE because the ad has no text.
        assertEquals(View.GONE, view.findViewById<View>(R.id.native_ad_body).visibility)
        // No main image url: the comments renderer hides its image.
        assertEquals(View.GONE, view.findViewById<View>(R.id.adMainImage).visibility)
        // The basis's background colour is set on the created view; the cast to ColorDrawable
        // fails if some other drawable ends up there.
        assertEquals(Color.BLUE, (view.background as ColorDrawable).color)
    }

    @Test
    fun theRegistryGivesStubsToTheStubRendererAndMoPubAdsToTheMoPubOne() {
        val mopubRenderer = MopubNativeAdRecyclerRenderer.Builder(basis).build()
        val stubRenderer = NativeAdStubRecyclerMoPubRenderer.Builder(basis).build()
        // getRendererForAd returns a renderer whose supports accepts the ad, or null. The stub ad
        // must not be claimed by the MoPub renderer, which is registered before the stub renderer.
        val registry = AdRendererRegistry().apply {
            registerAdRenderer(mopubRenderer)
            registerAdRenderer(stubRenderer)
        }

        assertSame(mopubRenderer, registry.getRendererForAd(mopubAd()))
        assertSame(stubRenderer, registry.getRendererForAd(StubNativeBaseAd()))
        // A static ad of another network's custom event is no MoPub ad.
        assertNull(registry.getRendererForAd(mopubAd().apply { eventNative = null }))

        // The in-house stub renderer comes from its provider, built with a default resources model
        // and the two flags as given, and is checked only through supports. It accepts the miteza
        // stub ad and refuses an anonymous miteza static ad, classes from a package apart from the
        // MoPub ones above.
        val inHouseStub = NativeAdStubFeedMiteZaRendererProvider.provideRenderer(NativeResourcesModelBuilder(), true, false)
        assertTrue(inHouseStub.supports(com.miteza.native_ad.StubNativeBaseAd()))
        assertFalse(inHouseStub.supports(object : com.miteza.native_ad.StaticNativeAd() {}))
    }
}
