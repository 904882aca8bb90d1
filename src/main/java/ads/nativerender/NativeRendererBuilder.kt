/*
 * Builds the full list of native ad renderers from the primary network config. It reads the
 * overlay, transparency and borders flags once, uses the nativeAdBuilder lookup to create eleven
 * layout builders from the same context and resources, then gives each renderer-factory method the
 * builder that fits its format. Where a format supports fullscreen, that builder is picked between
 * an overlay-on and an overlay-off one. The finished list goes to the extra register together with
 * the default VAST builder before it is returned.
 */
package ads.nativerender

import adrenderer.AdRenderer
import android.content.Context
import app.ads2.AdNetworks
import fullscreen.FullScreenNativeConfig
import rendering.BordersCriterion
import rendering.NativeRendererRegister

/**
 * The two config objects are queried afresh on each createRenderers call rather than cached in
 * fields here.
 */
internal class NativeRendererBuilder(
    private val context: Context,
    private val additionalNativeRendererRegister: NativeRendererRegister,
    private val fullScreenNativeConfig: FullScreenNativeConfig,
    private val designBordersCriterion: BordersCriterion,
) {
    /**
     * Each call creates new factories, builders and a new renderer list, and nothing is kept in
     * fields, so repeated calls reflect the config as it stands at that moment.
     */
    @Suppress("LongMethod")
    fun createRenderers(): List<AdRenderer<*>> {
        val resources = AdNetworks.getPrimaryConfig().nativeAdResources
        // rendererProvider decides which concrete factory supplies the MiteZa methods below, and
        // every renderer in the list comes from it.
        val rendererFactory = AdNetworks.getPrimaryConfig().rendererProvider.getNativeRendererFactory()
        // The borders flag is what each builder below receives as isNeedTransparentBackground.
        val needBorders = designBordersCriterion.isEnabled()
        // needOverlay drives every if/else builder choice in the list and is also forwarded to
        // each fullscreen-capable renderer as isOverlayEnabled.
        val needOverlay = fullScreenNativeConfig.isOverlayEnabled()
        // Forwarded unchanged as isTransparentBackgroundEnabled to the twelve renderers that take
        // fullscreen arguments; the builders never receive it.
        val formatFeedFullScreen = fullScreenNativeConfig.isTransparentBackgroundEnabled()
        val fullScreenLayout = fullScreenNativeConfig.fullscreenLayout

        // No create call here passes isHintOverlayEnabled, so every builder gets its default of
        // true. This builder serves all nine MREC and stub renderers, is the overlay-off choice
        // for five more, and is the one handed to the register.
        val vastDefaultLayoutBuilder = NativeRenderer.nativeAdBuilder<VastDefaultConfigFactory>().create(
            context = context,
            resources = resources,
            isNeedTransparentBackground = needBorders
        )

        // Overlay-off builder for the facebook, prebid and nimbus native renderers; with overlay
        // on they switch to defaultVastLayoutBuilder.
        val nativeAdDefaultLayoutBuilder = NativeRenderer.nativeAdBuilder<NativeAdDefaultConfigFactory>().create(
            context = context,
            resources = resources,
            isNeedTransparentBackground = needBorders
        )

        // Used only with overlay off, by vastNativeRendererMiteZa. vastLayoutBuilder replaces it
        // when overlay is on.
        val vastFullLayoutBuilder = NativeRenderer.nativeAdBuilder<VastFullConfigFactory>().create(
            context = context,
            resources = resources,
            isNeedTransparentBackground = needBorders
        )

        // This is the overlay-off builder for prebidVastSdkRendererMiteZa. prebidVastLayoutBuilder
        // is its overlay-on counterpart.
        val prebidNativeAdLayoutBuilder = NativeRenderer.nativeAdBuilder<PrebidNativeAdFactory>().create(
            context = context,
            resources = resources,
            isNeedTransparentBackground = needBorders
        )

        // This is the overlay-off builder for nimbusVastRendererMiteZa. nimbusVastLayoutBuilder is
        // its overlay-on counterpart.
        val nimbusNativeAdLayoutBuilder = NativeRenderer.nativeAdBuilder<NimbusNativeAdFactory>().create(
            context = context,
            resources = resources,
            isNeedTransparentBackground = needBorders
        )

        val vastLayoutBuilder = NativeRenderer.nativeAdBuilder<VastConfigFactory>().create(
            context = context,
            resources = resources,
            isNeedTransparentBackground = needBorders
        )

        val prebidVastLayoutBuilder = NativeRenderer.nativeAdBuilder<PrebidFullscreenFactory>().create(
            context = context,
            resources = resources,
            isNeedTransparentBackground = needBorders
        )

        val nimbusVastLayoutBuilder = NativeRenderer.nativeAdBuilder<NimbusFullscreenFactory>().create(
            context = context,
            resources = resources,
            isNeedTransparentBackground = needBorders
        )

        // Overlay-off builder for appodealRichMediaNativeRendererMiteZa;
        // vastNimbusFullLayoutBuilder takes its place when overlay is on.
        val inHouseVastLayoutBuilder = NativeRenderer.nativeAdBuilder<InHouseVastFactory>().create(
            context = context,
            resources = resources,
            isNeedTransparentBackground = needBorders
        )

        // Shared overlay-on builder for eight renderers: the five that otherwise use
        // vastDefaultLayoutBuilder and the three that otherwise use nativeAdDefaultLayoutBuilder.
        val defaultVastLayoutBuilder = NativeRenderer.nativeAdBuilder<DefaultVastConfigFactory>().create(
            context = context,
            resources = resources,
            isNeedTransparentBackground = needBorders
        )

        val vastNimbusFullLayoutBuilder = NativeRenderer.nativeAdBuilder<VastNimbusConfigFactory>().create(
            context = context,
            resources = resources,
            isNeedTransparentBackground = needBorders
        )

        // The first nine renderers take only a builder and no flags. The other twelve get the
        // overlay and transparency flags plus fullScreenLayout, and a builder picked by
        // needOverlay. For example, with needOverlay false googleNativeRendererMiteZa gets
        // vastDefaultLayoutBuilder while facebookNativeRendererMiteZa gets
        // nativeAdDefaultLayoutBuilder; with it true both get defaultVastLayoutBuilder.
        val renderers = listOf(
            rendererFactory.stubNativeFeedRendererMiteZa(
                adDataBuilder = vastDefaultLayoutBuilder
            ),
            rendererFactory.smaatoMRECNativeRendererMiteZa(
                adDataBuilder = vastDefaultLayoutBuilder
            ),
            rendererFactory.amazonMRECNativeRendererMiteZa(
                adDataBuilder = vastDefaultLayoutBuilder
            ),
            rendererFactory.amazonMRECSdkNativeRendererMiteZa(
                adDataBuilder = vastDefaultLayoutBuilder
            ),
            rendererFactory.prebidMRECNativeRendererMiteZa(
                adDataBuilder = vastDefaultLayoutBuilder
            ),
            rendererFactory.prebidMRECNativeSdkRendererMiteZa(
                adDataBuilder = vastDefaultLayoutBuilder
            ),
            rendererFactory.nimbusMRECNativeRendererMiteZa(
                adDataBuilder = vastDefaultLayoutBuilder
            ),
            rendererFactory.appodealMRECNativeRendererMiteZa(
                adDataBuilder = vastDefaultLayoutBuilder
            ),
            rendererFactory.miterixMRECNativeRendererMiteZa(
                adDataBuilder = vastDefaultLayoutBuilder
            ),
            rendererFactory.nimbusInterstitialNativeRendererMiteZa(
                adDataBuilder = if (needOverlay) defaultVastLayoutBuilder else vastDefaultLayoutBuilder,
                isOverlayEnabled = needOverlay,
                isTransparentBackgroundEnabled = formatFeedFullScreen,
                fullscreenLayout = fullScreenLayout
            ),
            rendererFactory.googleNativeRendererMiteZa(
                adDataBuilder = if (needOverlay) defaultVastLayoutBuilder else vastDefaultLayoutBuilder,
                isOverlayEnabled = needOverlay,
                isTransparentBackgroundEnabled = formatFeedFullScreen,
                fullscreenLayout = fullScreenLayout
            ),
            rendererFactory.applovinNativeRendererMiteZa(
                adDataBuilder = if (needOverlay) defaultVastLayoutBuilder else vastDefaultLayoutBuilder,
                isOverlayEnabled = needOverlay,
                isTransparentBackgroundEnabled = formatFeedFullScreen,
                fullscreenLayout = fullScreenLayout
            ),
            rendererFactory.applovinNativeMediationRendererMiteZa(
                adDataBuilder = if (needOverlay) defaultVastLayoutBuilder else vastDefaultLayoutBuilder,
                isOverlayEnabled = needOverlay,
                isTransparentBackgroundEnabled = formatFeedFullScreen,
                fullscreenLayout = fullScreenLayout
            ),
            rendererFactory.mintegralNativeMediationRendererMiteZa(
                adDataBuilder = if (needOverlay) defaultVastLayoutBuilder else vastDefaultLayoutBuilder,
                isOverlayEnabled = needOverlay,
                isTransparentBackgroundEnabled = formatFeedFullScreen,
                fullscreenLayout = fullScreenLayout
            ),
            rendererFactory.facebookNativeRendererMiteZa(
                adDataBuilder = if (needOverlay) defaultVastLayoutBuilder else nativeAdDefaultLayoutBuilder,
                isOverlayEnabled = needOverlay,
                isTransparentBackgroundEnabled = formatFeedFullScreen,
                fullscreenLayout = fullScreenLayout
            ),
            rendererFactory.prebidNativeRendererMiteZa(
                adDataBuilder = if (needOverlay) defaultVastLayoutBuilder else nativeAdDefaultLayoutBuilder,
                isOverlayEnabled = needOverlay,
                isTransparentBackgroundEnabled = formatFeedFullScreen,
                fullscreenLayout = fullScreenLayout
            ),
            rendererFactory.nimbusNativeRendererMiteZa(
                adDataBuilder = if (needOverlay) defaultVastLayoutBuilder else nativeAdDefaultLayoutBuilder,
                isOverlayEnabled = needOverlay,
                isTransparentBackgroundEnabled = formatFeedFullScreen,
                fullscreenLayout = fullScreenLayout
            ),
            rendererFactory.vastNativeRendererMiteZa(
                fullBuilder = if (needOverlay) vastLayoutBuilder else vastFullLayoutBuilder,
                isOverlayEnabled = needOverlay,
                isTransparentBackgroundEnabled = formatFeedFullScreen,
                fullscreenLayout = fullScreenLayout
            ),
            rendererFactory.prebidVastSdkRendererMiteZa(
                fullBuilder = if (needOverlay) prebidVastLayoutBuilder else prebidNativeAdLayoutBuilder,
                isOverlayEnabled = needOverlay,
                isTransparentBackgroundEnabled = formatFeedFullScreen,
                fullscreenLayout = fullScreenLayout
            ),
            rendererFactory.nimbusVastRendererMiteZa(
                fullBuilder = if (needOverlay) nimbusVastLayoutBuilder else nimbusNativeAdLayoutBuilder,
                isOverlayEnabled = needOverlay,
                isTransparentBackgroundEnabled = formatFeedFullScreen,
                fullscreenLayout = fullScreenLayout
            ),
            rendererFactory.appodealRichMediaNativeRendererMiteZa(
                vastNimbusFullLayoutBuilder = if (needOverlay) vastNimbusFullLayoutBuilder else inHouseVastLayoutBuilder,
                isOverlayEnabled = needOverlay,
                isTransparentBackgroundEnabled = formatFeedFullScreen,
                fullscreenLayout = fullScreenLayout
            ),
        )

        // Runs only after the list is complete, so the register sees all twenty-one renderers
        // along with vastDefaultLayoutBuilder.
        additionalNativeRendererRegister.register(
            renderers = renderers,
            vastDefaultLayoutBuilder = vastDefaultLayoutBuilder
        )
        // The returned list is the same instance passed to register just above.
        return renderers
    }
}
