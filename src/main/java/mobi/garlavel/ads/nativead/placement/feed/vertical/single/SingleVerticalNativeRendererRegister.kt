/*
 * Assembles the native ad renderers for the single vertical feed placement. Five resource-model
 * builders are made from factories picked by type in createFactory, each given the injected
 * context and the current config's resources, and the renderers are built from those builders. The
 * filled list goes to the injected additional register with the plain native builder before it is
 * returned.
 */
package mobi.garlavel.ads.nativead.placement.feed.vertical.single

import android.content.Context
import com.common.interfaces.NativeAdRenderer
import javax.inject.Inject
import mobi.garlavel.ads.IAdditionalNativeRendererRegister
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.config.ProjectNativeAdRenderers

class SingleVerticalNativeRendererRegister @Inject constructor(private val context: Context,
                                                               private val additionalNativeRendererRegister: IAdditionalNativeRendererRegister) {
    /**
     * The plain native builder serves eleven renderers, the white builder two, and the Facebook,
     * rich media and VAST builders one each.
     */
    fun createVerticalGalleryNativeAdaptersMiteZa(): List<NativeAdRenderer<*>> {
        val resources = ConfigProvider.getCurrentConfig().resources
        val nativeAdRenderers: ProjectNativeAdRenderers = ConfigProvider.getCurrentConfig().ads.nativeAdRenderers
        val nativeBuilder = createFactory<NativeBuilderFactory>().create(context, resources)

        val whiteNativeBuilder = createFactory<NativeBuilderWhiteFactory>().create(context, resources)
        val facebookBuilder = createFactory<FacebookBuilderFactory>().create(context, resources)
        val vastBuilder = createFactory<VastBuilderFactory>().create(context, resources)
        val inAppBuilder = createFactory<RichMediaBuilderFactory>().create(context, resources)
        // Every renderer except the VAST one gets true for the vertical-scroll flag. The list is
        // mutable and passed uncopied to the register below, so anything that register adds is
        // returned too.
        val nativeRenderers = mutableListOf<NativeAdRenderer<*>>(
            nativeAdRenderers.amazonMRECNativeRendererMiteZa(nativeBuilder, true),
            nativeAdRenderers.amazonMRECSdkNativeRendererMiteZa(nativeBuilder, true),
            nativeAdRenderers.prebidMRECNativeRendererMiteZa(nativeBuilder, true),
            nativeAdRenderers.prebidMRECNativeSdkRendererMiteZa(nativeBuilder, true),
            nativeAdRenderers.applovinNativeRendererMiteZa(nativeBuilder, true),
            nativeAdRenderers.applovinNativeMediationRenderer(nativeBuilder, true),
            nativeAdRenderers.stubNativeFeedRendererMiteZa(nativeBuilder, true),
            nativeAdRenderers.admobNativeRendererMiteZa(nativeBuilder, true),
            nativeAdRenderers.appodealMRECNativeRendererMiteZa(nativeBuilder, isVerticalScrollEnabled = true),
            nativeAdRenderers.smaatoNativeRendererMiteZa(nativeBuilder, isVerticalScrollEnabled = true),
            nativeAdRenderers.miterixNativeRendererMiteZa(nativeBuilder, isVerticalScrollEnabled = true),
            nativeAdRenderers.prebidNativeRendererMiteZa(whiteNativeBuilder, true),
            nativeAdRenderers.googleNativeRendererMiteZa(whiteNativeBuilder, true),
            nativeAdRenderers.facebookNativeRendererMiteZa(facebookBuilder, true),
            nativeAdRenderers.appodealRichMediaNativeRendererMiteZa(inAppBuilder, true),
            nativeAdRenderers.vastNativeRendererMiteZa(vastBuilder)
        )
        // This runs only after the list is filled, and it gets the same plain native builder used
        // above.
        additionalNativeRendererRegister.createAdditionalRenderers(nativeRenderers, nativeBuilder)
        return nativeRenderers
    }

    // Instantiates the builder factory matching the requested type
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : SingleVerticalAbstractRendererBuilderFactory<*>> createFactory(): T =
        when (T::class) {
            // A factory type with no branch here still compiles but throws
            // IllegalArgumentException at runtime, so each new factory subclass needs its own
            // branch. The unchecked cast holds because each branch returns exactly the requested
            // class.
            FacebookBuilderFactory::class -> FacebookBuilderFactory()
            NativeBuilderFactory::class -> NativeBuilderFactory()
            NativeBuilderWhiteFactory::class -> NativeBuilderWhiteFactory()
            VastBuilderFactory::class -> VastBuilderFactory()
            RichMediaBuilderFactory::class -> RichMediaBuilderFactory()
            else -> throw IllegalArgumentException("unsupported param = ${T::class.simpleName}")
        } as T
}
