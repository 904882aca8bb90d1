/*
 * Two tests drive AppLovin through the native ad pipeline. The first runs a two-entry waterfall
 * through a repository with a real MAX load that fails on a broken proxy, records events through a
 * proxy listener, and checks that the waterfall moves on to the next entry. The second feeds proxy
 * MaxAd objects to the in-house and mediation renderer providers, checks which renderer accepts
 * which ad class, then renders into a frame and clears it. The reflective proxy helper lets both
 * tests implement large SDK interfaces with one lambda.
 */
package mobi.garlavel.ads.natives

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.`milavia`.bricks.ads.R
import co.`milavia`.bricks.ads.in_house_native.waterfall.NativeAdapterNameMapper
import co.`milavia`.bricks.ads.miteza.nativead.ApplovinNativeAd
import co.`milavia`.bricks.ads.miteza.nativead.ApplovinNativeMediationAd
import co.`milavia`.bricks.ads.miteza.nativead.renderers.first.ApplovinNativeRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.second.ApplovinNativeRendererProviderV2
import co.`milavia`.bricks.extras.utils.DisplayUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.common.interfaces.IBaseNativeAd
import com.common.interfaces.NativeAdEventsListener
import com.common.interfaces.NativeAdRenderer
import com.common.interfaces.NativeAdType
import com.common.interfaces.NativeErrorInfo
import com.common.models.NativeResourcesModelBuilder
import com.miteza.native_ad.AdRendererRegistry
import com.miteza.native_ad.AdsPositioningData
import com.miteza.native_ad.NativeAdEventsObserver
import com.miteza.native_ad.RealNativeAdMiteZaRepository
import com.miteza.native_ad.waterfall.NativeWaterfallLoader
import com.miteza.view.baseAd.AdData
import com.miteza.waterfall.impl.WaterfallEntryImpl
import com.miteza.waterfall.impl.WaterfallImpl
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * AppLovin in the in-house native pipeline: the adapter an AppLovin waterfall entry names loads
 * through the MAX SDK (which reaches no server here), and the AppLovin renderers draw its ads.
 */
@RunWith(RobolectricTestRunner::class)
class ApplovinNativeAdsTest {
    /**
     * Built and set up once per test instance, so the renderers inflate into the context of a
     * resumed activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Builds a dynamic proxy for interface T. hashCode and equals use identity, so the proxy works
     * as a key in listener sets and maps. Every other call goes to answer with the method name and
     * the arguments, with null arguments passed as an empty array. A method returning a primitive
     * must get a non-null answer, or the proxy call throws.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { self, m, args ->
            when (m.name) {
                "hashCode" -> System.identityHashCode(self)
                "equals" -> self === args!![0]
                else -> answer(m.name, args ?: arrayOf())
            }
        } as T

    @Test
    fun anApplovinEntryThatCannotLoadHandsOnToTheNextEntry() {
        val events = mutableListOf<String>()
        // Only two callbacks are recorded: a network failure as tier name (args[2]) and error code
        // (args[3]), and a load as tier name. Every other callback is ignored. The lambda returns
        // null because these methods return nothing.
        val listener = proxy<NativeAdEventsListener> { name, args ->
            when (name) {
                "onNativeAdNetworkFailed" -> events += "failed ${args[2]} ${(args[3] as NativeErrorInfo).errorCode}"
                "onNativeAdLoaded" -> events += "loaded ${args[2]}"
            }
            null
        }
        // The adapter name is the one the mapper gives for InHouseNative, so this entry loads
        // through the AppLovin adapter. The expected result is a connection error, which shows the
        // load gets past these server extras to an actual request.
        val applovin = AdData.Builder().adapterName(NativeAdapterNameMapper().map(NativeAdType.InHouseNative))
            .tierName("Applovin Native Inhouse").nativeAdType(NativeAdType.InHouseNative)
            .serverExtras(mapOf("sdk_key" to "k".repeat(86), "ad_unit" to "0123456789abcdef")).build()
        // The second entry names the filling adapter from the in-house test, so the fallback ad's
        // tier is "next".
        val next = AdData.Builder().adapterName(InHouseNativeAdsTest.Filled::class.java.name).tierName("next").build()
        val loader = object : NativeWaterfallLoader() {
            // The waterfall is handed over at once. AppLovin's entry is priced 2.0 against 1.0 and
            // is tried first.
            override fun loadWaterfall(listener: Listener) = listener.onWaterfallLoaded(WaterfallImpl {
                add(WaterfallEntryImpl(2.0, applovin)); add(WaterfallEntryImpl(1.0, next))
            })
        }
        // Cache size 1 and a single renderer that accepts any ad, so one loaded ad is enough to
        // end the wait below.
        val repository = RealNativeAdMiteZaRepository(activity, loader, AdsPositioningData(listOf(2), 5),
            AdRendererRegistry(listOf(InHouseNativeAdsTest.Renderer(double = false))), 1)
        // The SDK's requests go through a proxy whose address is no address: they fail on any machine, and no
        // name is looked up.
        val proxies = listOf("http.proxyHost", "https.proxyHost")
        proxies.forEach { System.setProperty(it, "[::z]") }
        // Registered on the shared observer and removed in finally, so the listener never outlives
        // this test.
        NativeAdEventsObserver.instance().addListener(NativeAdGallerySourceType, listener)
        try {
            repository.load(NativeAdGallerySourceType)
            // Up to 100 passes of 100 ms, about ten seconds. Each pass drains the main looper and
            // stops once the repository has an ad cached, which gives the SDK's failure time to
            // come back.
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (repository.hasAdsInCache()) break
                Thread.sleep(100)
            }
        } finally {
            NativeAdEventsObserver.instance().removeListener(NativeAdGallerySourceType, listener)
            proxies.forEach { System.clearProperty(it) }
        }

        assertEquals(listOf("failed Applovin Native Inhouse CONNECTION_ERROR", "loaded next"), events)
        // getAdvertise hands out the cached ad, which the second entry filled.
        assertEquals("next", repository.getAdvertise()!!.tierName)
    }

    /**
     * A MaxAd that only answers getNativeAd, with the given title and a fixed body and call to
     * action. Every other getter returns null.
     */
    private fun maxAd(title: String) = proxy<MaxAd> { name, _ ->
        if (name == "getNativeAd") MaxNativeAd.Builder().setTitle(title).setBody("Fresh daily").setCallToAction("Install").build() else null
    }

    @Test
    fun theFeedRendererPutsTheApplovinViewIntoItsFrameAndTakesItBackOnClear() {
        val builder = NativeResourcesModelBuilder().subtitleText("Sponsored")
        @Suppress("UNCHECKED_CAST")
        val renderer = ApplovinNativeRendererProvider.provideRenderer(builder, false, true) as NativeAdRenderer<IBaseNativeAd>
        val ad = ApplovinNativeAd.ApplovinStaticNativeAd(maxAd("Garden"), null)
        // The ad carries the MAX ad's assets.
        assertEquals(listOf("Garden", "Fresh daily", "Install"), listOf(ad.title, ad.text, ad.callToAction))
        assertTrue(renderer.supports(ad))
        // The in-house and the mediation ads each go to their own renderers.
        val mediationRenderer = ApplovinNativeRendererProviderV2.provideRenderer(NativeResourcesModelBuilder(), false, false)
        assertFalse(mediationRenderer.supports(ad))
        // The same MAX ad, wrapped in the mediation class, is accepted by the V2 renderer, while
        // the in-house class is refused.
        assertTrue(mediationRenderer.supports(ApplovinNativeMediationAd.ApplovinStaticNativeAd(maxAd("Garden"), null)))

        // createAdView returns the frame, and rendering puts the MAX view in as its first child.
        val frame = renderer.createAdView(activity, null) as ViewGroup
        renderer.renderAdView(frame, ad)
        val adView = frame.getChildAt(0) as MaxNativeAdView
        assertEquals("Sponsored", adView.findViewById<TextView>(R.id.tvNativeAdSubtitle).text.toString())
        // A double native ad's media keeps to its share of the screen (the ratio is unknown before the media is laid out).
        val media = adView.findViewById<View>(R.id.flAdContainer).layoutParams as ConstraintLayout.LayoutParams
        assertEquals(DisplayUtils.verifyDimensionRatioForDoubleNative(activity, 0f), media.dimensionRatio)

        // Cleared, the ad view has let go of its frame, so that the next bind can add it again.
        renderer.clear(frame, ad)
        assertEquals(0, frame.childCount)
        // Both sides of the detachment are checked. Android refuses to add a view that still has a
        // parent.
        assertEquals(null, adView.parent)
    }
}
