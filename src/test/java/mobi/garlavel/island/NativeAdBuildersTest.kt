/*
 * Checks which layout, icons, styles and background values each native ad builder or factory sets
 * for the given resources and flags, reading the values back by key through the builders' index
 * operator. Resources come from a dynamic proxy, so each expected value can be asked of the same
 * proxy. ReplyBuilderFactory.of picks the reply builder by its type argument and rejects a type it
 * doesn't list.
 */
package mobi.garlavel.island

import ads.factory.FullNativeAdFactory
import ads.factory.NimbusDoubleVastAdFactory
import ads.factory.NimbusVastAdFactory
import ads.factory.PrebidDoubleVastAdFactory
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.ads.replies.MitezaRepliesBuilder
import app.ads.replies.PrebidVastReplyBuilder
import app.ads.replies.ReplyBuilderFactory
import app.ads.replies.VastRepliesBuilder
import app.ads2.NativeAdResources
import java.lang.reflect.Proxy
import mobi.garlavel.R
import nativeads.toVastResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdBuildersTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    // A project's resources: strings, the corner radius and colours are framework resources, every
    // other value a distinct id taken from its name.
    private val resources = Proxy.newProxyInstance(
        NativeAdResources::class.java.classLoader, arrayOf(NativeAdResources::class.java)
    ) { _, method, _ ->
        val name = method.name.removePrefix("get")
        when {
            name.endsWith("Text") || name.endsWith("Label") -> android.R.string.ok
            name == "IconCornerRadius" -> android.R.dimen.app_icon_size
            name.endsWith("Color") -> android.R.color.white
            else -> name.hashCode() and 0xffff
        }
    } as NativeAdResources

    @Test
    fun replyRowBuildersAreChosenByTypeAndFollowTheirFlags() {
        // With the hint overlay off there is no tap button icon, and the transparent background
        // sets both colour and alpha to zero.
        val vast = ReplyBuilderFactory.of<VastRepliesBuilder>()
            .create(context, resources, isHintOverlayEnabled = false, isNeedTransparentBackground = true)
        assertEquals(resources.repliesItemLayout, vast["layoutId"])
        // The title is a text resource, so the proxy gives the ok string and the builder resolves
        // it through the context.
        assertEquals(context.getString(android.R.string.ok), vast["title"])
        assertNull(vast["tapButtonIcon"])
        assertEquals(0, vast["backgroundColor"])
        assertEquals(0, vast["backgroundAlpha"])
        assertEquals(false, vast["labelVisible"])

        val prebid = ReplyBuilderFactory.of<PrebidVastReplyBuilder>()
            .create(context, resources, isNeedTransparentBackground = false)
        // Prebid's reply layout is the app's own resource, not one taken from the proxy.
        assertEquals(R.layout.native_ad_replies_vast_prebid, prebid["layoutId"])
        assertEquals(resources.tapButtonIcon, prebid["tapButtonIcon"])
        // Without a transparent background no background colour is set at all, rather than set to
        // zero.
        assertNull(prebid["backgroundColor"])
    }

    @Test(expected = IllegalArgumentException::class)
    fun anUnlistedReplyBuilderIsNotServed() {
        // UnlistedBuilder is a proper subclass, yet of throws, so of serves only the types it
        // lists.
        ReplyBuilderFactory.of<UnlistedBuilder>()
    }

    @Test
    fun vastFactoriesHintWithTheirOwnIconAndClearTheBackground() {
        val single = NimbusVastAdFactory()
            .create(context, resources, isNeedTransparentBackground = true)
        assertEquals(R.layout.native_ad_vast_nimbus, single["layoutId"])
        assertEquals(resources.swipeIconYellow, single["tapIcon"])
        assertEquals(0, single["backgroundColor"])
        assertEquals(0, single["alpha"])
        // The corner radius comes from a framework dimension, which resolves to a positive pixel
        // size.
        assertTrue(single["iconCornerRadius"] as Float > 0f)

        val double = NimbusDoubleVastAdFactory()
            .create(context, resources, isHintOverlayEnabled = false, isNeedTransparentBackground = false)
        assertEquals(R.layout.native_ad_double_vast_nimbus, double["layoutId"])
        // With the hint overlay off the double factory sets neither a tap icon nor an alpha.
        assertNull(double["tapIcon"])
        assertNull(double["alpha"])
    }

    @Test
    fun thePrebidDoubleVastAdsTitleTakesTheBoldSmallStyle() {
        val prebid = PrebidDoubleVastAdFactory()
            .create(context, resources, isHintOverlayEnabled = false, isNeedTransparentBackground = false)
        assertEquals(R.layout.native_ad_double_vast_prebid, prebid["layoutId"])
        // toVastResources turns the builder's values into a resources object whose text style must
        // be the bold, small, white one.
        assertEquals(resources.textStyleBoldWhiteSmall, prebid.toVastResources().textStyleId)
    }

    @Test
    fun fullNativeAdTakesTheProjectsDoubleVastLayoutAndPlaysFullscreen() {
        val full = FullNativeAdFactory().create(context, resources, isNeedTransparentBackground = false)
        assertEquals(resources.doubleVastLayout, full["layoutId"])
        // The body's style is set last and is the one the renderer gets.
        assertEquals(resources.subtextStyleWhite75, full["textStyle"])
        assertEquals(resources.tapButtonIcon, full["tapButtonIcon"])
        assertEquals(true, full["skipEnabled"])
        assertEquals(true, full["fullscreenEnabled"])
        assertNull(full["backgroundColor"])

        // With false as the third argument no hint text is set, and the transparent background
        // sets alpha to zero.
        val plain = FullNativeAdFactory().create(context, resources, false, isNeedTransparentBackground = true)
        assertNull(plain["hintText"])
        assertEquals(0, plain["alpha"])
    }

    /**
     * Exists only to give of a type argument that it doesn't list.
     */
    class UnlistedBuilder : ReplyBuilderFactory<Any>() {
        override fun create(
            context: Context,
            resources: NativeAdResources,
            isHintOverlayEnabled: Boolean,
            isNeedTransparentBackground: Boolean
        ): Any = MitezaRepliesBuilder()
    }
}
