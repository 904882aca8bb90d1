/*
 * Builds the list of native ad renderers for a single horizontal feed placement. The method reads
 * the current config and builds four resource sets through
 * SingleHorizontalAbstractRendererBuilderFactory. It then pairs each renderer entry from the
 * config's nativeAdRenderers with one of those sets. Finally it hands the mutable list, with the
 * default set, to the injected additional register and returns that same list.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.single

import android.content.Context
import com.common.interfaces.NativeAdRenderer
import javax.inject.Inject
import mobi.garlavel.ads.IAdditionalNativeRendererRegister
import mobi.garlavel.config.ConfigProvider

/**
 * Both dependencies come from the injected constructor, and context is used only to build the
 * resource sets.
 */
class SingleHorizontalNativeRendererRegister @Inject constructor(
        private val context: Context,
        private val additionalNativeRendererRegister: IAdditionalNativeRendererRegister
) {
    /**
     * Each call reads getCurrentConfig() again and builds a new list, so the result matches the
     * config at call time.
     */
    fun createHorizontalGalleryNativeAdaptersMiteZa(): List<@JvmSuppressWildcards NativeAdRenderer<*>> {
        val resources = ConfigProvider.getCurrentConfig().resources
        val nativeAdRenderers = ConfigProvider.getCurrentConfig().ads.nativeAdRenderers
        // Only the media view factory makes a VastResourcesModelBuilder.
        val defaultNativeResources = SingleHorizontalAbstractRendererBuilderFactory.get<DefaultNativeFactory>().create(context, resources)
        val defaultNativeWhiteResources = SingleHorizontalAbstractRendererBuilderFactory.get<DefaultNativeWhiteFactory>().create(context, resources)
        val mediaViewResources = SingleHorizontalAbstractRendererBuilderFactory.get<MediaViewFactory>().create(context, resources)
        val defaultRichResources = SingleHorizontalAbstractRendererBuilderFactory.get<RichMediaViewFactory>().create(context, resources)
        // Most entries share defaultNativeResources, while the white, media view and rich sets
        // each serve only the entries listed with them.
        val appRenderers = mutableListOf(
                nativeAdRenderers.smaatoNativeRendererMiteZa(defaultNativeResources),
                nativeAdRenderers.amazonMRECNativeRendererMiteZa(defaultNativeResources),
                nativeAdRenderers.amazonMRECSdkNativeRendererMiteZa(defaultNativeResources),
                nativeAdRenderers.prebidMRECNativeRendererMiteZa(defaultNativeResources),
                nativeAdRenderers.prebidMRECNativeSdkRendererMiteZa(defaultNativeResources),
                nativeAdRenderers.stubNativeFeedRendererMiteZa(defaultNativeResources),
                nativeAdRenderers.appodealMRECNativeRendererMiteZa(defaultNativeResources),
                nativeAdRenderers.googleNativeRendererMiteZa(defaultNativeResources),
                nativeAdRenderers.miterixNativeRendererMiteZa(defaultNativeResources),
                nativeAdRenderers.applovinNativeRendererMiteZa(defaultNativeResources),
                nativeAdRenderers.applovinNativeMediationRenderer(defaultNativeResources),
                nativeAdRenderers.admobNativeRendererMiteZa(defaultNativeResources),
                nativeAdRenderers.facebookNativeRendererMiteZa(defaultNativeWhiteResources),
                nativeAdRenderers.prebidNativeRendererMiteZa(defaultNativeWhiteResources),
                nativeAdRenderers.vastNativeRendererMiteZa(mediaViewResources),
                nativeAdRenderers.appodealRichMediaNativeRendererMiteZa(defaultRichResources)
        )
        // The list is a MutableList because it is passed here before the return, so anything this
        // call adds is part of the returned list.
        additionalNativeRendererRegister.createAdditionalRenderers(appRenderers, defaultNativeResources)
        return appRenderers
    }
}
