/*
 * Builds the ordered list of native ad renderers for the primary ad network configuration.
 * buildParams reads that configuration's resources and renderer factory, and it evaluates the
 * full-screen setting and both design criteria once. It turns these into seven view parameter
 * sets, using the NativeRendererFactory subclasses made by createFactory, and passes each set to
 * the renderer functions that use it. Null results are dropped, and the additional register
 * receives the finished list with the body parameters before the list is returned.
 */
package r40

import android.content.Context
import lm.AdRenderer
import app.ads2.AdNetworks
import w30.BackgroundCriterion
import w30.BordersCriterion
import w30.NativeRendererRegister
import z30.FullScreenNativeConfig

/**
 * Holds no mutable state of its own, so every buildParams call re-reads the primary configuration
 * and the criteria and follows their current values.
 */
class NativeAdParamsFactory(
    private val context: Context,
    private val additionalNativeRendererRegister: NativeRendererRegister,
    private val fullScreenNativeConfig: FullScreenNativeConfig,
    private val backgroundCriterion: BackgroundCriterion,
    private val designBordersCriterion: BordersCriterion
) {

    /**
     * Returns a new list on each call, ordered as the listOfNotNull arguments below with null
     * entries removed.
     */
    fun buildParams(): List<AdRenderer<*>> {
        val adResources = AdNetworks.getPrimaryConfig().nativeAdResources()
        val rendererFactory = AdNetworks.getPrimaryConfig().rendererConfig().nativeRendererFactory()

        // Evaluated once and shared by every renderer function that takes adaptiveNativeWindow, so
        // they all agree within one build.
        val isFullScreen = fullScreenNativeConfig.isAdaptiveNativeWindow()
        val background = backgroundCriterion.isSatisfied()
        val designBorders = designBordersCriterion.isSatisfied()

        // The parameter names do not match the criteria: the background criterion drives
        // highlighting, and the borders criterion drives transparency. isHintOverlayEnabled is not
        // passed, so the default from the base declaration applies.
        val bodyNativeParams = createFactory<BodyRendererFactory>().createNativeView(
            context,
            adResources,
            isNeedHighlighAdContainer = background,
            isNeedTransparentBackground = designBorders
        )

        val callToActionNativeParams = createFactory<CallToActionRendererFactory>().createNativeView(
            context,
            adResources,
            isNeedHighlighAdContainer = background,
            isNeedTransparentBackground = designBorders
        )

        val titleNativeParams = createFactory<TitleRendererFactory>().createNativeView(
            context,
            adResources,
            isNeedHighlighAdContainer = background,
            isNeedTransparentBackground = designBorders
        )

        val nativeParams = createFactory<NativeAdViewFactory>().createNativeView(
            context,
            adResources,
            isNeedHighlighAdContainer = background,
            isNeedTransparentBackground = designBorders
        )

        val mediaNativeParams = createFactory<MediaRendererFactory>().createNativeView(
            context,
            adResources,
            isNeedHighlighAdContainer = background,
            isNeedTransparentBackground = designBorders
        )

        val iconNativeParams = createFactory<IconRendererFactory>().createNativeView(
            context,
            adResources,
            isNeedHighlighAdContainer = background,
            isNeedTransparentBackground = designBorders
        )

        val advertiserNativeParams = createFactory<AdvertiserRendererFactory>().createNativeView(
            context,
            adResources,
            isNeedHighlighAdContainer = background,
            isNeedTransparentBackground = designBorders
        )

        // Most renderer functions take the body parameters. The rest get the call-to-action,
        // title, icon, advertiser, media or full-view parameters. listOfNotNull removes null
        // results, so if two functions return null, the list is two shorter and later renderers
        // move up.
        val renderers = listOfNotNull(
            rendererFactory.amazonMRECNativeRendererFun(
                bodyNativeParams,
                true
            ),
            rendererFactory.amazonMRECSdkNativeRendererFun(
                bodyNativeParams,
                true
            ),
            rendererFactory.prebidMRECNativeRendererFun(
                bodyNativeParams,
                true
            ),
            rendererFactory.prebidMRECNativeSdkRendererFun(
                bodyNativeParams,
                true
            ),
            rendererFactory.mintegralNativeMediationRendererFun(
                bodyNativeParams,
                true
            ),
            rendererFactory.applovinNativeRendererFun(
                bodyNativeParams,
                true,
                adaptiveNativeWindow = isFullScreen
            ),
            rendererFactory.applovinNativeMediationRendererFun(
                bodyNativeParams,
                true,
                adaptiveNativeWindow = isFullScreen
            ),
            rendererFactory.stubNativeFeedRendererFun(
                bodyNativeParams,
                true
            ),
            rendererFactory.appodealMRECNativeRendererFun(
                bodyNativeParams,
                fallbackEnabled = true
            ),
            rendererFactory.smaatoMRECNativeRendererFun(
                bodyNativeParams,
                fallbackEnabled = true
            ),
            rendererFactory.miterixMRECNativeRendererFun(
                bodyNativeParams,
                fallbackEnabled = true
            ),
            rendererFactory.prebidNativeRendererFun(
                callToActionNativeParams,
                true
            ),
            rendererFactory.nimbusMRECNativeRendererFun(
                bodyNativeParams,
                true
            ),
            rendererFactory.nimbusInterstitialNativeRendererFun(
                bodyNativeParams,
                true
            ),
            rendererFactory.nimbusNativeRendererFun(
                bodyNativeParams,
                true
            ),
            rendererFactory.nimbusVastRendererFun(
                iconNativeParams,
                true
            ),
            rendererFactory.googleNativeRendererFun(
                callToActionNativeParams,
                true,
                adaptiveNativeWindow = isFullScreen
            ),
            rendererFactory.facebookNativeRendererFun(
                titleNativeParams,
                true,
                adaptiveNativeWindow = isFullScreen
            ),
            rendererFactory.appodealRichMediaNativeRendererFun(
                advertiserNativeParams,
                true
            ),
            rendererFactory.vastNativeRendererFun(nativeParams),
            rendererFactory.prebidVastSdkRendererFun(
                mediaNativeParams
            )
        )

        // Runs only after the list is complete, so the register sees every renderer built above,
        // together with the body parameters.
        additionalNativeRendererRegister.register(renderers, bodyNativeParams)
        return renderers
    }

    // Instantiates the renderer factory matching the requested type.
    private inline fun <reified T : NativeRendererFactory<*>> createFactory(): T {
        // Because T is reified, the when compares the concrete class at each call site. Each call
        // creates a new instance, and any type not listed fails with IllegalArgumentException
        // instead of returning the wrong type.
        val factory: NativeRendererFactory<*> = when (T::class) {
            TitleRendererFactory::class -> TitleRendererFactory()
            BodyRendererFactory::class -> BodyRendererFactory()
            CallToActionRendererFactory::class -> CallToActionRendererFactory()
            NativeAdViewFactory::class -> NativeAdViewFactory()
            AdvertiserRendererFactory::class -> AdvertiserRendererFactory()
            MediaRendererFactory::class -> MediaRendererFactory()
            IconRendererFactory::class -> IconRendererFactory()
            else -> throw IllegalArgumentException("unsupported param = " + T::class.simpleName)
        }
        // The cast cannot fail for listed types, because each branch builds exactly the class it
        // matched.
        return factory as T
    }
}
