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
}
