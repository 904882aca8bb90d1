/*
 * Builds the ordered list of native ad renderers for the app's primary ad network setup. It reads
 * the native resources and renderer factory from AdNetworks, the full-screen settings from
 * FullScreenNativeConfig and a borders flag from BordersCriterion. It then builds sixteen configs
 * and pairs them with renderer factory methods in a fixed order. Nothing is cached between calls,
 * so each call to createItems rebuilds every config and renderer from the current settings. The
 * finished list and the plain config are handed to the additional renderer register before the
 * list is returned.
 */
package ads.factory

import android.content.Context
import lm.AdRenderer
import app.ads2.AdNetworks
import w30.BordersCriterion
import w30.NativeRendererRegister
import z30.FullScreenNativeConfig

/**
 * All four collaborators come in through the constructor and are held as private vals, so the
 * class keeps no mutable state of its own and createItems can be called repeatedly.
 */
class NativeItemFactory(
    private val context: Context,
    private val additionalNativeRendererRegister: NativeRendererRegister,
    private val fullScreenNativeConfig: FullScreenNativeConfig,
    private 	val designBordersCriterion: BordersCriterion
) {
    /**
     * Returns 40 renderers before the register runs: 14 in the plain block, 13 in the rich-media
     * and VAST block and 13 in the full-screen block. Several factory methods appear more than
     * once with different configs, for example googleNativeRendererMiteZa once with plain and once
     * with the full-screen choice.
     */
    fun createItems(): List<AdRenderer<*>> {
        // getPrimaryConfig is called separately here and on the next line, so both values come
        // from whatever primary config AdNetworks returns at that moment.
        val native = AdNetworks.getPrimaryConfig().getNativeResources()
        val factory = AdNetworks.getPrimaryConfig().getRendererProvider().getNativeRendererFactory()
        // These three values are passed unchanged to all 13 renderers in the last block. vastType
        // and fullscreenLayout are passed even when fullScreen is false.
        val fullScreen = fullScreenNativeConfig.isFullScreen()
        val vastType = fullScreenNativeConfig.isVastType()
        val fullscreenLayout = fullScreenNativeConfig.getFullscreenLayout()

        // The criterion is checked once per call, so all sixteen configs get the same borders
        // value.
        val designBorders = designBordersCriterion.isMet()

        // Each config is built once and shared by every renderer that uses it
        val richMediaDoubleVast = RichMediaDoubleVastAdFactory().create(context, native, designBorders = designBorders)
        // Used by the six MREC renderers in the second block and as the non-full-screen config for
        // applovin, applovin mediation, prebid, nimbus MREC and nimbus native in the last block.
        val fullNative = FullNativeAdFactory().create(context, native, designBorders = designBorders)
        // The config for 13 of the 14 renderers in the first block, for nimbusNativeRendererMiteZa
        // and mintegralNativeMediationRendererMiteZa in the second block, and for the register
        // call at the end.
        val plain = PlainAdFactory().create(context, native, designBorders = designBorders)
        // Used for the non-full-screen vastNativeRendererMiteZa in the last block.
        val nativeVastConfig = NativeVastConfigFactory().create(context, native, designBorders = designBorders)
        // Used for the non-full-screen prebidVastSdkRendererMiteZa in the last block.
        val inlineVast = InlineVastAdFactory().create(context, native, designBorders = designBorders)
        // Used for the non-full-screen nimbusVastRendererMiteZa in the last block.
        val inlineNativeVast = InlineNativeVastAdFactory().create(context, native, designBorders = designBorders)
        // Used for vastNativeRendererMiteZa in the second block.
        val fullVastNative = FullVastNativeAdFactory().create(context, native, designBorders = designBorders)
        // Used for prebidVastSdkRendererMiteZa in the second block.
        val vast = VastAdFactory().create(context, native, designBorders = designBorders)
        // Used for nimbusVastRendererMiteZa in the second block.
        val nativeVast = NativeVastAdFactory().create(context, native, designBorders = designBorders)
        // Used for appodealRichMediaNativeRendererMiteZa in the last block when fullScreen is
        // false.
        val inHouseVast = InHouseVastAdFactory().create(context, native, designBorders = designBorders)
        // Used for appodealRichMediaNativeRendererMiteZa in the second block, the only renderer in
        // that block passed applyOnClick = true.
        val finalVast = FinalVastAdFactory().create(context, native, designBorders = designBorders)
        // The full-screen config for eight renderers in the last block.
        // nimbusInterstitialNativeRendererMiteZa gets it whatever fullScreen is, so with
        // fullScreen false it still receives this config, with useNativeFullScreen = false.
        val fullscreenVastConfig = FullscreenVastConfigFactory().create(context, native, designBorders = designBorders)
        // Used for vastNativeRendererMiteZa in the last block when fullScreen is true.
        val fullscreenVastConfigSlot = FullscreenVastConfigSlotFactory().create(context, native, designBorders = designBorders)
        // Each call builds all sixteen configs, including those for the branch that fullScreen
        // does not select.
        val fullscreenVast = FullscreenVastAdFactory().create(context, native, designBorders = designBorders)
        // Used for nimbusVastRendererMiteZa in the last block when fullScreen is true.
        val nimbusFullscreenVast = NimbusFullscreenVastAdFactory().create(context, native, designBorders = designBorders)
        // Used for appodealRichMediaNativeRendererMiteZa in the last block when fullScreen is
        // true.
        val inHouseSlotVast = InHouseSlotVastAdFactory().create(context, native, designBorders = designBorders)

        // Inline renderers with the plain config come first, then the rich-media and VAST
        // variants, then the block that depends on fullScreen. For example, with fullScreen false
        // the Facebook renderer in that block gets richMediaDoubleVast, vastNative gets
        // nativeVastConfig and prebidVastSdk gets inlineVast. With fullScreen true they get
        // fullscreenVastConfig, fullscreenVastConfigSlot and fullscreenVast. In the plain block,
        // the Appodeal, Miterix and Smaato renderers pass underlyingNative = true instead of
        // applyOnClick = true.
        val list = listOf<AdRenderer<*>>(
                factory.googleNativeRendererMiteZa(plain, applyOnClick = true),
                factory.prebidNativeRendererMiteZa(plain, applyOnClick = true),
                factory.nimbusMRECNativeRendererMiteZa(plain, applyOnClick = true),
                factory.prebidMRECNativeRendererMiteZa(plain, applyOnClick = true),
                factory.prebidMRECNativeSdkRendererMiteZa(plain, applyOnClick = true),
                factory.facebookNativeRendererMiteZa(plain, applyOnClick = true),
                factory.appodealMRECNativeRendererMiteZa(plain, underlyingNative = true),
                factory.amazonMRECNativeRendererMiteZa(plain, applyOnClick = true),
                factory.amazonMRECSdkNativeRendererMiteZa(plain, applyOnClick = true),
                factory.miterixMRECNativeRendererMiteZa(plain, underlyingNative = true),
                factory.applovinNativeRendererMiteZa(plain, applyOnClick = true),
                factory.applovinNativeMediationRendererMiteZa(plain, applyOnClick = true),
                factory.smaatoMRECNativeRendererMiteZa(plain, underlyingNative = true),
                factory.stubNativeFeedRendererMiteZa(plain),

                factory.vastNativeRendererMiteZa(fullVastNative),
                factory.prebidVastSdkRendererMiteZa(vast),
                factory.nimbusVastRendererMiteZa(nativeVast),
                factory.nimbusNativeRendererMiteZa(plain),
                factory.appodealRichMediaNativeRendererMiteZa(finalVast, applyOnClick = true),
                factory.mintegralNativeMediationRendererMiteZa(plain, applyOnClick = true),
                factory.smaatoMRECNativeRendererMiteZa(richMediaDoubleVast),
                factory.prebidMRECNativeRendererMiteZa(fullNative),
                factory.prebidMRECNativeSdkRendererMiteZa(fullNative),
                factory.amazonMRECNativeRendererMiteZa(fullNative),
                factory.amazonMRECSdkNativeRendererMiteZa(fullNative),
                factory.appodealMRECNativeRendererMiteZa(fullNative),
                factory.miterixMRECNativeRendererMiteZa(fullNative),

                //fullscreen
                factory.facebookNativeRendererMiteZa(
                        if (fullScreen) fullscreenVastConfig else richMediaDoubleVast,
                        useNativeFullScreen = fullScreen,
                        vastType = vastType,
                        fullscreenLayout = fullscreenLayout
                ),
                factory.googleNativeRendererMiteZa(
                        if (fullScreen) fullscreenVastConfig else richMediaDoubleVast,
                        useNativeFullScreen = fullScreen,
                        vastType = vastType,
                        fullscreenLayout = fullscreenLayout
                ),
                factory.mintegralNativeMediationRendererMiteZa(
                        if (fullScreen) fullscreenVastConfig else richMediaDoubleVast,
                        useNativeFullScreen = fullScreen,
                        vastType = vastType,
                        fullscreenLayout = fullscreenLayout
                ),
                factory.applovinNativeRendererMiteZa(
                        if (fullScreen) fullscreenVastConfig else fullNative,
                        useNativeFullScreen = fullScreen,
                        vastType = vastType,
                        fullscreenLayout = fullscreenLayout
                ),
                factory.applovinNativeMediationRendererMiteZa(
                        if (fullScreen) fullscreenVastConfig else fullNative,
                        useNativeFullScreen = fullScreen,
                        vastType = vastType,
                        fullscreenLayout = fullscreenLayout
                ),
                factory.prebidNativeRendererMiteZa(
                        if (fullScreen) fullscreenVastConfig else fullNative,
                        useNativeFullScreen = fullScreen,
                        vastType = vastType,
                        fullscreenLayout = fullscreenLayout
                ),
                factory.nimbusMRECNativeRendererMiteZa(
                        if (fullScreen) fullscreenVastConfig else fullNative,
                        useNativeFullScreen = fullScreen,
                        vastType = vastType,
                        fullscreenLayout = fullscreenLayout
                ),

                factory.nimbusInterstitialNativeRendererMiteZa(
                        fullscreenVastConfig,
                        useNativeFullScreen = fullScreen,
                        vastType = vastType,
                        fullscreenLayout = fullscreenLayout
                ),

                factory.nimbusNativeRendererMiteZa(
                        if (fullScreen) fullscreenVastConfig else fullNative,
                        useNativeFullScreen = fullScreen,
                        vastType = vastType,
                        fullscreenLayout = fullscreenLayout
                ),

                factory.vastNativeRendererMiteZa(
                        if (fullScreen) fullscreenVastConfigSlot else nativeVastConfig,
                        useNativeFullScreen = fullScreen,
                        vastType = vastType,
                        fullscreenLayout = fullscreenLayout
                ),

                factory.prebidVastSdkRendererMiteZa(
                        if (fullScreen) fullscreenVast else inlineVast,
                        useNativeFullScreen = fullScreen,
                        vastType = vastType,
                        fullscreenLayout = fullscreenLayout
                ),

                factory.nimbusVastRendererMiteZa(
                        if (fullScreen) nimbusFullscreenVast else inlineNativeVast,
                        useNativeFullScreen = fullScreen,
                        vastType = vastType,
                        fullscreenLayout = fullscreenLayout
                ),
                factory.appodealRichMediaNativeRendererMiteZa(
                        if (fullScreen) inHouseSlotVast else inHouseVast,
                        useNativeFullScreen = fullScreen,
                        vastType = vastType,
                        fullscreenLayout = fullscreenLayout
                ),
                )
        // Runs after all 40 renderers are in the list and receives the same plain config as the
        // first block.
        additionalNativeRendererRegister.addTo(list, plain)
        // Returns the same list object that was passed to the register.
        return list
    }
}
