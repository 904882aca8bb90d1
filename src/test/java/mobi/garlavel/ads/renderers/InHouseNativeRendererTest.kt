package mobi.garlavel.ads.renderers

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import co.`milavia`.bricks.ads.R
import co.`milavia`.bricks.ads.renderers.MiteZaRecyclerMRECRenderer
import co.`milavia`.bricks.ads.renderers.holders.MiteZaRecyclerMrecHolder
import co.`milavia`.bricks.ads.renderers.providers.CommentsMRECRendererProviderMiteZa
import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder
import com.miteza.native_ad.MiteZaCommonMRECStaticAd
import com.miteza.view.MiteZaView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import mobi.garlavel.ads.IAdditionalNativeRendererRegister
import mobi.garlavel.ads.double_native.DoubleNativeConfig
import mobi.garlavel.ads.nativead.placement.feed.horizontal.single.SingleHorizontalNativeRendererRegister
import mobi.garlavel.ads.nativead.placement.feed.horizontal.two_native.DoubleHorizontalNativeRendererRegister
import mobi.garlavel.ads.nativead.placement.feed.vertical.single.SingleVerticalNativeRendererRegister
import mobi.garlavel.ads.nativead.placement.feed.vertical.two_native.DoubleVerticalNativeRendererRegister
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import co.`milavia`.app_settings.entities.RawAppSetting
import mobi.garlavel.di.module.ads.NewGalleryNativeAdModule
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The in-house renderer framework through the comments MREC renderer: the provider's model,
 * the inflated layout, the base binding of the ad's texts and the MREC view put into its slot.
 */
@RunWith(RobolectricTestRunner::class)
class InHouseNativeRendererTest {
    private val context = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private fun renderer(builder: NativeResourcesModelBuilder) =
        CommentsMRECRendererProviderMiteZa.provideRenderer(builder, false, false)
            as NativeAdRenderer<MiteZaCommonMRECStaticAd>

    @Test
    fun mrecRendererPutsTheAdViewIntoItsSlotAndTakesItBackOnClear() {
        val renderer = renderer(NativeResourcesModelBuilder())
        val view = renderer.createAdView(context, null)
        val slot = view.findViewById<ViewGroup>(R.id.admMrecAd)
        val ad = MiteZaCommonMRECStaticAd(MiteZaView(context))

        assertTrue(renderer.supports(ad))
        renderer.renderAdView(view, ad)
        assertSame(ad.miteZaView, slot.getChildAt(0))

        renderer.clear(view, ad)
        assertEquals(0, slot.childCount)
        assertNull(ad.miteZaView.parent)
        // A recycled view takes the ad again: the slot had let it go.
        renderer.renderAdView(view, ad)
        assertSame(ad.miteZaView, slot.getChildAt(0))
    }

    @Test
    fun baseRendererBindsTheAdTextsIntoTheModelsViews() {
        val titleId = View.generateViewId()
        val textId = View.generateViewId()
        val slotId = View.generateViewId()
        val builder = NativeResourcesModelBuilder().titleId(titleId).textId(textId)
            .addExtra(MiteZaRecyclerMrecHolder.EXTRA_MITEZA_COMMON_MREC_CONTENT_VIEW, slotId)
        val renderer = MiteZaRecyclerMRECRenderer(builder.build())
        // The renderer keeps the model it was built with, not later changes to the builder.
        builder.titleId(0)
        val view = FrameLayout(context).apply {
            addView(TextView(context).apply { id = titleId })
            addView(TextView(context).apply { id = textId })
            addView(FrameLayout(context).apply { id = slotId })
        }
        val ad = MiteZaCommonMRECStaticAd(MiteZaView(context)).apply { title = "Sale" }

        renderer.renderAdView(view, ad)

        assertEquals("Sale", view.findViewById<TextView>(titleId).text.toString())
        assertEquals(View.GONE, view.findViewById<TextView>(textId).visibility)
        assertSame(ad.miteZaView, view.findViewById<ViewGroup>(slotId).getChildAt(0))
        assertFalse(renderer.supports(object : com.miteza.native_ad.StaticNativeAd() {}))
    }

    /**
     * The feed's in-house ads: the activity graph's NewGalleryNativeAdModule builds the placement's
     * renderers from the project's renderer list. An in-house MREC ad is drawn into the MREC frame;
     * with the double native on, its first renderer draws one of two, and a single slot gets a
     * renderer of its own.
     */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun feedRegistryDrawsTheInHouseMrecOfItsPlacement() {
        val helper = GarlaVelAppExperimentsHelper()
        val noAdditional = object : IAdditionalNativeRendererRegister {}
        fun registry() = NewGalleryNativeAdModule().provideMiteZaAdRenderersRegistry(
            HorizontalFeedCriterion(helper, VerticalFeedCriterion(helper)),
            SingleHorizontalNativeRendererRegister(context, noAdditional),
            SingleVerticalNativeRendererRegister(context, noAdditional),
            DoubleHorizontalNativeRendererRegister(context, noAdditional),
            DoubleVerticalNativeRendererRegister(context, noAdditional),
            DoubleNativeConfig(helper)
        )
        val ad = MiteZaCommonMRECStaticAd(MiteZaView(context))

        val renderer = registry().getRendererForAd(ad) as NativeAdRenderer<MiteZaCommonMRECStaticAd>
        val view = renderer.createAdView(context, null)
        renderer.renderAdView(view, ad)
        assertSame(ad.miteZaView, view.findViewById<ViewGroup>(R.id.admMrecAd).getChildAt(0))
        assertFalse(renderer.isDoubleNativeRenderer())

        val doubleNative = helper.twoNativesOnePlacement
        doubleNative.setRawAppSetting(RawAppSetting(doubleNative.name, emptyMap(), mapOf("enabled" to true, "variant" to "b")))
        val doubleRegistry = registry()
        assertTrue(doubleRegistry.getRendererForAd(ad)!!.isDoubleNativeRenderer())
        assertFalse(doubleRegistry.getRendererForAd(ad, singleOnly = true)!!.isDoubleNativeRenderer())
    }
}
