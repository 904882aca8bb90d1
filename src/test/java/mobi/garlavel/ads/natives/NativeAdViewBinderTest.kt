/*
 * Checks how NativeAdViewBinder pairs MoPub native ads with recycled views. Binding an ad prepares
 * its base ad on the view, renders it, and hands it the screen's lifecycle. Binding another ad to
 * the same view, or removing the ad, clears it from its view and drops that lifecycle. The fakes
 * record prepare, clear and render with the view's tag, so one ordered list shows each step.
 */
package mobi.garlavel.ads.natives

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.NativeAd
import com.mopub.nativeads.NativeAdViewBinder
import com.mopub.nativeads.garlavel.StubNativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The feed's binder of MoPub native ads to recycled views: each view holds one ad and each ad one
 * view, and a bound ad follows the screen's lifecycle until its view lets it go.
 */
@RunWith(RobolectricTestRunner::class)
class NativeAdViewBinderTest {

    /**
     * A fully set-up activity whose lifecycle the binder gives to each bound ad.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val events = mutableListOf<String>()

    private inner class Base(private val name: String) : BaseNativeAd() {
        // Records which ad was prepared or cleared and on which view, using the view's tag.
        override fun prepare(view: View) { events += "$name prepare ${view.tag}" }
        override fun clear(view: View) { events += "$name clear ${view.tag}" }
        override fun destroy() {}
    }

    private val renderer = object : MoPubAdRenderer<BaseNativeAd> {
        override fun createAdView(context: Context, parent: ViewGroup?) = View(context)
        // Records every render with the view's tag; supports accepts any ad.
        override fun renderAdView(view: View, ad: BaseNativeAd) { events += "render ${view.tag}" }
        override fun supports(nativeAd: BaseNativeAd) = true
    }

    /**
     * Wraps each ad as a stub with renderer type 7, which the binder later reports as the ad's
     * view type.
     */
    private fun item(name: String) =
        StubNativeAd(ad = NativeAd(activity, emptyList(), "", "unit", Base(name), renderer), rendererAdType = 7)

    private fun view(tag: String) = View(activity).also { it.tag = tag }

    @Test
    fun aViewHoldsOneAdAndAnAdOneView() {
        val binder = NativeAdViewBinder().apply { lifecycle = activity.lifecycle }
        val a = item("a")
        val b = item("b")
        val first = view("1")
        val second = view("2")

        binder.bindAdView(a, first)
        // Binding the same ad to the same view again adds no events; the expected list has only
        // one prepare and one render for view 1.
        binder.bindAdView(a, first)
        assertSame(activity.lifecycle, a.ad.baseNativeAd.lifecycle)
        // The recycled view takes another ad: the first one lets it go.
        binder.bindAdView(b, first)
        assertNull(a.ad.baseNativeAd.lifecycle)
        // Ad a moves to view 2: it is prepared and rendered there, and removeViewByAd then clears
        // it from view 2 and drops its lifecycle.
        binder.bindAdView(a, second)
        binder.removeViewByAd(a)

        assertEquals(listOf("a prepare 1", "render 1", "a clear 1", "b prepare 1", "render 1",
            "a prepare 2", "render 2", "a clear 2"), events)
        assertNull(a.ad.baseNativeAd.lifecycle)
        // Returns the stub's rendererAdType, 7.
        assertEquals(7, binder.getViewTypeByNativeAd(b))
    }
}
