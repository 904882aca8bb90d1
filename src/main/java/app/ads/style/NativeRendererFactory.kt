/*
 * Builds the list of native ad renderers from the primary ad-network configuration.
 * createRenderers reads the native ad resources and the renderer factory from AdNetworks and asks
 * designBordersCriterion once whether borders are on. It then turns eleven style objects from
 * createStyle into builders that share the context, the resource set and the border flag. Each
 * builder goes to one or more rendererFactory methods, and the renderers are collected in a fixed
 * order. The list is passed to additionalNativeRendererRegister along with the text-style builder,
 * and the same list is returned.
 */
package app.ads.style

import android.content.Context
import app.ads2.AdNetworks
import renderer.AdRenderer
import design.BordersCriterion
import design.NativeRendererRegister

/**
 * Holds only the three collaborators that createRenderers needs and keeps no other state, so each
 * call rebuilds every style, builder and renderer from the current config and border setting.
 */
class NativeRendererFactory(
    private val context: Context,
    private val additionalNativeRendererRegister: NativeRendererRegister,
    private val designBordersCriterion: BordersCriterion
) {

    /**
     * The element type AdRenderer<*>? admits null entries, so callers have to handle them. Each
     * call produces a new list and new builders, and registers that new list again.
     */
    fun createRenderers(): List<AdRenderer<*>?> {
        val nativeAdResources = AdNetworks.getPrimaryConfig().getNativeAdResources()
        val rendererFactory = AdNetworks.getPrimaryConfig().getRendererConfig().getNativeRendererFactory()
        // Read once so that every builder below gets the same border flag within one call, even if
        // the criterion would answer differently later.
        val areBordersEnabled = designBordersCriterion.isEnabled()
        // baseAdBuilder is used for most of the entries below, and it is the only builder handed
        // to the register at the end.
        val baseAdBuilder = createStyle<TextRenderer>().createBuilder(
            context, nativeAdResources, hasBorders = areBordersEnabled
        )

        val baseMediaBuilder = createStyle<ImageRenderer>().createBuilder(
            context, nativeAdResources, hasBorders = areBordersEnabled
        )

        val baseOutstreamBuilder = createStyle<ListRenderer>().createBuilder(
            context, nativeAdResources, hasBorders = areBordersEnabled
        )

        val baseInstreamBuilder = createStyle<ButtonRenderer>().createBuilder(
            context, nativeAdResources, hasBorders = areBordersEnabled
        )

        val baseInstreamVpaidBuilder = createStyle<IconRenderer>().createBuilder(
            context, nativeAdResources, hasBorders = areBordersEnabled
        )

        val baseVpaidBuilder = createStyle<VideoRenderer>().createBuilder(
            context, nativeAdResources, hasBorders = areBordersEnabled
        )

        val baseEmptyOutstreamBuilder = createStyle<TableRenderer>().createBuilder(
            context, nativeAdResources, hasBorders = areBordersEnabled
        )

        val baseEmptyVpaidBuilder = createStyle<MapRenderer>().createBuilder(
            context, nativeAdResources, hasBorders = areBordersEnabled
        )

        val baseEmptyInstreamBuilder = createStyle<EmptyRenderer>().createBuilder(
            context, nativeAdResources, hasBorders = areBordersEnabled
        )

        // DoubleVastAdStyleFactory goes through createStyle like the renderer styles. Its builder,
        // like vastOptimizedBuilder, feeds exactly one entry, an
        // appodealRichMediaNativeRendererMiteZa call.
        val doubleVastBuilder = createStyle<DoubleVastAdStyleFactory>().createBuilder(
            context, nativeAdResources, hasBorders = areBordersEnabled
        )

        val vastOptimizedBuilder = createStyle<ShapeRenderer>().createBuilder(
            context, nativeAdResources, hasBorders = areBordersEnabled
        )

        // The same factory method appears several times with different builders or trailing
        // arguments, and each call is a separate entry. For example,
        // prebidMRECNativeRendererMiteZa is called with baseAdBuilder plus (true, true), with
        // baseAdBuilder plus isSecondary = true, and with baseMediaBuilder plus true, which gives
        // three entries.
        val unifiedRenderers: List<AdRenderer<*>?> = listOf(
            rendererFactory.vastNativeRendererMiteZa(baseInstreamBuilder),
            rendererFactory.prebidVastSdkRendererMiteZa(baseInstreamVpaidBuilder),
            rendererFactory.nimbusInterstitialNativeRendererMiteZa(baseAdBuilder),
            rendererFactory.facebookNativeRendererMiteZa(baseAdBuilder, true, true),
            rendererFactory.amazonMRECNativeRendererMiteZa(baseAdBuilder, true, true),
            rendererFactory.amazonMRECSdkNativeRendererMiteZa(baseAdBuilder, true, true),
            rendererFactory.prebidNativeRendererMiteZa(baseAdBuilder, true, true),
            rendererFactory.nimbusMRECNativeRendererMiteZa(baseAdBuilder, true, true),
            rendererFactory.nimbusNativeRendererMiteZa(baseAdBuilder, true, true),
            rendererFactory.nimbusVastRendererMiteZa(baseVpaidBuilder, true, true),
            rendererFactory.prebidMRECNativeSdkRendererMiteZa(baseAdBuilder, true, true),
            rendererFactory.prebidMRECNativeRendererMiteZa(baseAdBuilder, true, true),
            rendererFactory.googleNativeRendererMiteZa(baseAdBuilder, true, true),
            rendererFactory.prebidMRECNativeRendererMiteZa(baseAdBuilder, isSecondary = true),
            rendererFactory.appodealMRECNativeRendererMiteZa(baseAdBuilder, true),
            rendererFactory.appodealRichMediaNativeRendererMiteZa(doubleVastBuilder, isSecondary = true),
            rendererFactory.stubNativeFeedRendererMiteZa(baseAdBuilder, true),
            rendererFactory.amazonMRECNativeRendererMiteZa(baseAdBuilder, isSecondary = true),
            rendererFactory.miterixMRECNativeRendererMiteZa(baseAdBuilder, true),
            rendererFactory.applovinNativeRendererMiteZa(baseAdBuilder, true, true),
            rendererFactory.applovinNativeMediationRendererMiteZa(baseAdBuilder, true, true),
            rendererFactory.smaatoMRECNativeRendererMiteZa(baseAdBuilder, true),
            rendererFactory.mintegralNativeMediationRendererMiteZa(baseAdBuilder, true, true),

            rendererFactory.googleNativeRendererMiteZa(baseMediaBuilder, true),
            rendererFactory.prebidMRECNativeRendererMiteZa(baseMediaBuilder, true),
            rendererFactory.prebidMRECNativeSdkRendererMiteZa(baseMediaBuilder, true),
            rendererFactory.nimbusMRECNativeRendererMiteZa(baseAdBuilder, true),
            rendererFactory.nimbusInterstitialNativeRendererMiteZa(baseAdBuilder, true),
            rendererFactory.nimbusNativeRendererMiteZa(baseAdBuilder, true),
            rendererFactory.nimbusVastRendererMiteZa(baseEmptyInstreamBuilder, true),
            rendererFactory.prebidNativeRendererMiteZa(baseMediaBuilder, true),
            rendererFactory.vastNativeRendererMiteZa(baseEmptyOutstreamBuilder),
            rendererFactory.prebidVastSdkRendererMiteZa(baseEmptyVpaidBuilder),
            rendererFactory.facebookNativeRendererMiteZa(baseOutstreamBuilder, true),
            rendererFactory.amazonMRECNativeRendererMiteZa(baseMediaBuilder, true),
            rendererFactory.amazonMRECSdkNativeRendererMiteZa(baseMediaBuilder, true),
            rendererFactory.prebidNativeRendererMiteZa(baseMediaBuilder),
            rendererFactory.appodealMRECNativeRendererMiteZa(baseMediaBuilder, isSecondary = true),
            rendererFactory.appodealRichMediaNativeRendererMiteZa(vastOptimizedBuilder, true),
            rendererFactory.miterixMRECNativeRendererMiteZa(baseMediaBuilder, isSecondary = true),
            rendererFactory.applovinNativeRendererMiteZa(baseMediaBuilder, true),
            rendererFactory.applovinNativeMediationRendererMiteZa(baseMediaBuilder, true),
            rendererFactory.smaatoMRECNativeRendererMiteZa(baseMediaBuilder),
            rendererFactory.mintegralNativeMediationRendererMiteZa(baseMediaBuilder, true)
        )

        // Runs only after the list is complete and receives the very list object that is returned,
        // so the register sees every entry built above. Any change it makes to that list reaches
        // the caller.
        additionalNativeRendererRegister.register(unifiedRenderers, baseAdBuilder)

        return unifiedRenderers
    }

    // Instantiates the ad style class given as the type argument.
    private inline fun <reified T : Any> createStyle(): T {
        // when compares the reified KClass with each supported class. For example,
        // createStyle<ImageRenderer>() matches ImageRenderer::class and returns a new
        // ImageRenderer. A type not listed, such as String, throws IllegalArgumentException with
        // the message "unsupported param = String". A new style type therefore needs its own
        // branch here before createRenderers can use it, and every call builds a fresh instance.
        val style: Any = when (T::class) {
            TextRenderer::class -> TextRenderer()
            ImageRenderer::class -> ImageRenderer()
            ButtonRenderer::class -> ButtonRenderer()
            ListRenderer::class -> ListRenderer()
            TableRenderer::class -> TableRenderer()
            DoubleVastAdStyleFactory::class -> DoubleVastAdStyleFactory()
            ShapeRenderer::class -> ShapeRenderer()
            IconRenderer::class -> IconRenderer()
            VideoRenderer::class -> VideoRenderer()
            MapRenderer::class -> MapRenderer()
            EmptyRenderer::class -> EmptyRenderer()
            else -> throw IllegalArgumentException("unsupported param = " + T::class.simpleName)
        }
        // The cast holds because each branch constructs exactly the class it matched. Since T is
        // reified, the cast is checked at runtime on this line.
        return style as T
    }
}
