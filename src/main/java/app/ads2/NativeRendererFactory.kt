/*
 * Turns an ad request into a native ad renderer for one ad source or format, with one default
 * method for each, so an implementing class gets every method without overriding any. Most methods
 * make a fresh builder, pass it the caller's display flags through a chain of setters, and finish
 * with build on the request. The MREC and stub methods instead pass the same flags as named
 * arguments to a provider's provideRenderer and take no layout type. The interface holds no state,
 * so calls do not depend on one another. Two methods log the current project and return an
 * EmptyRenderer.
 */
package app.ads2

import nativeads.AdBuilder
import nativeads.FullNativeAdParams
import nativeads.provideRenderer
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AmazonNativeMRECRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AmazonNativeMRECSdkRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AppodealNativeMrecAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AppodealNativeRichMediaAdRendererBuilder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.FacebookNativeAdRendererBuilder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidNativeMRECRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidNativeMRECSdkRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidNativeRendererBuilder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidVastSdkRendererBuilder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.SmaatoMRECNativeAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.miteza.ApplovinNativeRendererBuilder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.maxmediation.ApplovinNativeRendererBuilderV2
import co.`milavia`.bricks.ads.miteza.nativeads.GoogleNativeAdRendererBuilder
import co.`milavia`.bricks.ads.miteza.nativeads.renderers.MiterixMRECNativeAdRendererProvider
import co.`milavia`.bricks.ads.miteza.renderers.MintegralNativeRendererBuilder
import mobi.garlavel.config.exception.ProjectInvalidMiteZaRenderer as EmptyRenderer
import fullscreen.FullscreenLayout
import co.`milavia`.bricks.AdLogger
import nimbusinterstitial.NimbusInterstitialRendererBuilder
import nimbusmrec.NimbusMRECRendererBuilder
import nimbusnative.NimbusNativeRendererBuilder
import nimbusvast.NimbusVastRendererBuilder
import com.common.interfaces.NativeAdRenderer as AdRenderer
import stubfeed.StubFeedRendererProvider
import vastnative.VastNativeRendererBuilder

/**
 * Every flag parameter defaults to false and every layout parameter to FullscreenLayout.DEFAULT,
 * so a call that passes only the request gets a renderer with vertical scroll, double native,
 * fullscreen and blur all off. Each method returns AdRenderer with a star projection, so callers
 * cannot rely on the renderer's type argument.
 */
interface NativeRendererFactory {
    /**
     * Worked call: googleNativeRendererMiteZa(request, isBlurEnabled = true) reaches
     * GoogleNativeAdRendererBuilder with vertical scroll false, double native false, fullscreen
     * false, blur true and layout DEFAULT. Then build combines the configured builder with the
     * request to give the renderer.
     */
    fun googleNativeRendererMiteZa(
        builder: AdBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayout = FullscreenLayout.DEFAULT,
    ): AdRenderer<*> {
        // Each call makes a new builder, so settings from one call never carry into the next.
        // Every setter returns the builder so the chain compiles, and build must stay last because
        // it is the step that returns the renderer.
        return GoogleNativeAdRendererBuilder()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(fullscreenLayoutType)
            .build(builder)
    }

    fun applovinNativeMediationRenderer(
        builder: AdBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayout = FullscreenLayout.DEFAULT,
    ): AdRenderer<*> {
        // The mediation variant uses ApplovinNativeRendererBuilderV2. applovinNativeRendererMiteZa
        // uses the older ApplovinNativeRendererBuilder, so the two are not interchangeable.
        return ApplovinNativeRendererBuilderV2()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(fullscreenLayoutType)
            .build(builder)
    }

    /**
     * The same five-setter chain as the Google method, run on MintegralNativeRendererBuilder. Each
     * flag reaches the builder exactly as the caller passed it.
     */
    fun mintegralNativeMediationRenderer(
        builder: AdBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayout = FullscreenLayout.DEFAULT,
    ): AdRenderer<*> {
        return MintegralNativeRendererBuilder()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(fullscreenLayoutType)
            .build(builder)
    }

    /**
     * The parameter list and defaults match applovinNativeMediationRenderer, so swapping one call
     * for the other compiles unchanged even though a different builder does the work.
     */
    fun applovinNativeRendererMiteZa(
        builder: AdBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayout = FullscreenLayout.DEFAULT,
    ): AdRenderer<*> {
        return ApplovinNativeRendererBuilder()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(fullscreenLayoutType)
            .build(builder)
    }

    /**
     * The same chain run on FacebookNativeAdRendererBuilder. The layout type is passed through as
     * given, with DEFAULT when the caller leaves it out.
     */
    fun facebookNativeRendererMiteZa(
        builder: AdBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayout = FullscreenLayout.DEFAULT,
    ): AdRenderer<*> {
        return FacebookNativeAdRendererBuilder()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(fullscreenLayoutType)
            .build(builder)
    }

    fun noNativeRenderer(builder: AdBuilder): AdRenderer<*> {
        // ProjectType.current() is read when this line runs, so the message names the project that
        // is current at the moment the fallback is reached.
        AdLogger.log("There is no native ad renderer for the project: ${ProjectType.current()}")
        // A new EmptyRenderer, imported under the name ProjectInvalidMiteZaRenderer, is made on
        // each call, so callers still receive an AdRenderer object rather than null.
        return EmptyRenderer()
    }

    /**
     * This is the only method whose input is FullNativeAdParams instead of AdBuilder, so a caller
     * holding an AdBuilder cannot use it directly. The parameter goes straight to
     * VastNativeRendererBuilder.build.
     */
    fun vastNativeRendererMiteZa(
        vastBuilder: FullNativeAdParams,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayout = FullscreenLayout.DEFAULT,
    ): AdRenderer<*> {
        return VastNativeRendererBuilder()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(fullscreenLayoutType)
            .build(vastBuilder)
    }

    /**
     * Provider path: there is no fullscreenLayoutType parameter, and no layout type is passed on.
     * The request goes first by position and the flags follow by name, so their order here need
     * not match provideRenderer's.
     */
    fun amazonMRECNativeRendererMiteZa(
        builder: AdBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
    ): AdRenderer<*> {
        return AmazonNativeMRECRendererProvider.provideRenderer(
            builder,
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isDoubleNativeEnabled = isDoubleNativeEnabled,
            isFullscreenNativeEnabled = isFullscreenNativeEnabled,
            isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * This has the same signature as amazonMRECNativeRendererMiteZa but delegates to
     * AmazonNativeMRECSdkRendererProvider, so switching between the two needs no change at the
     * call site.
     */
    fun amazonMRECSdkNativeRendererMiteZa(
        builder: AdBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
    ): AdRenderer<*> {
        return AmazonNativeMRECSdkRendererProvider.provideRenderer(
            builder,
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isDoubleNativeEnabled = isDoubleNativeEnabled,
            isFullscreenNativeEnabled = isFullscreenNativeEnabled,
            isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * isDoubleNativeEnabled comes before isVerticalScrollEnabled here, unlike in the Amazon and
     * Prebid MREC methods. A positional call appodealMRECNativeRendererMiteZa(request, true)
     * therefore turns on double native, not vertical scroll. The named arguments below still map
     * each flag to the right provider parameter.
     */
    fun appodealMRECNativeRendererMiteZa(
        builder: AdBuilder,
        isDoubleNativeEnabled: Boolean = false,
        isVerticalScrollEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
    ): AdRenderer<*> {
        return AppodealNativeMrecAdRendererProvider.provideRenderer(
            builder,
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isDoubleNativeEnabled = isDoubleNativeEnabled,
            isFullscreenNativeEnabled = isFullscreenNativeEnabled,
            isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * The Nimbus native path uses the full builder chain, including the layout type, unlike the
     * provider-based MREC methods.
     */
    fun nimbusNativeRendererMiteZa(
        builder: AdBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayout = FullscreenLayout.DEFAULT,
    ): AdRenderer<*> {
        return NimbusNativeRendererBuilder()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(fullscreenLayoutType)
            .build(builder)
    }

    /**
     * Nimbus VAST takes an AdBuilder, while vastNativeRendererMiteZa takes FullNativeAdParams, so
     * the two cannot be swapped without changing the argument.
     */
    fun nimbusVastRenderer(
        builder: AdBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayout = FullscreenLayout.DEFAULT,
    ): AdRenderer<*> {
        return NimbusVastRendererBuilder()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(fullscreenLayoutType)
            .build(builder)
    }

    /**
     * This gives the same log message and the same kind of result as noNativeRenderer, so the log
     * line alone does not show which of the two was called.
     */
    fun noNativeRendererProject(builder: AdBuilder): AdRenderer<*> {
        AdLogger.log("There is no native ad renderer for the project: ${ProjectType.current()}")
        return EmptyRenderer()
    }

    /**
     * Like the Appodeal MREC method, this takes double native as the second parameter. A
     * positional true in that slot enables double native, and vertical scroll stays at its default
     * of false.
     */
    fun miterixMRECNativeRendererMiteZa(
        builder: AdBuilder,
        isDoubleNativeEnabled: Boolean = false,
        isVerticalScrollEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
    ): AdRenderer<*> {
        return MiterixMRECNativeAdRendererProvider.provideRenderer(
            builder,
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isDoubleNativeEnabled = isDoubleNativeEnabled,
            isFullscreenNativeEnabled = isFullscreenNativeEnabled,
            isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * The parameter order is the same as in the Miterix and Appodeal MREC methods, with double
     * native before vertical scroll. The provider call below passes everything by name, so the
     * swap does not reach SmaatoMRECNativeAdRendererProvider.
     */
    fun smaatoMRECNativeRendererMiteZa(
        builder: AdBuilder,
        isDoubleNativeEnabled: Boolean = false,
        isVerticalScrollEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
    ): AdRenderer<*> {
        return SmaatoMRECNativeAdRendererProvider.provideRenderer(
            builder,
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isDoubleNativeEnabled = isDoubleNativeEnabled,
            isFullscreenNativeEnabled = isFullscreenNativeEnabled,
            isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * MREC variant for Prebid, with no layout type. For a renderer that accepts
     * fullscreenLayoutType, use prebidNativeRendererMiteZa.
     */
    fun prebidMRECNativeRendererMiteZa(
        builder: AdBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
    ): AdRenderer<*> {
        // The four flags go by name and no layout type is passed. For a Prebid renderer that
        // honours a layout, use the builder-based method.
        return PrebidNativeMRECRendererProvider.provideRenderer(
            builder,
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isDoubleNativeEnabled = isDoubleNativeEnabled,
            isFullscreenNativeEnabled = isFullscreenNativeEnabled,
            isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * Unlike the other MREC methods, the Nimbus MREC path goes through a builder, so it accepts
     * and forwards fullscreenLayoutType.
     */
    fun nimbusMRECNativeRendererMiteZa(
        builder: AdBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayout = FullscreenLayout.DEFAULT,
    ): AdRenderer<*> {
        return NimbusMRECRendererBuilder()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(fullscreenLayoutType)
            .build(builder)
    }

    fun prebidNativeRendererMiteZa(
        builder: AdBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayout = FullscreenLayout.DEFAULT,
    ): AdRenderer<*> {
        // This is the same chain as the other builder methods, run on PrebidNativeRendererBuilder,
        // with the layout type forwarded unchanged.
        return PrebidNativeRendererBuilder()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(fullscreenLayoutType)
            .build(builder)
    }

    /**
     * The request parameter is named builderBasis rather than builder, so a caller using a named
     * argument must write builderBasis =, or the call will not compile.
     */
    fun prebidMRECNativeSdkRendererMiteZa(
        builderBasis: AdBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
    ): AdRenderer<*> {
        return PrebidNativeMRECSdkRendererProvider.provideRenderer(
            builderBasis,
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isDoubleNativeEnabled = isDoubleNativeEnabled,
            isFullscreenNativeEnabled = isFullscreenNativeEnabled,
            isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * Appodeal rich media goes through a builder and takes a layout type. Appodeal MREC instead
     * goes through a provider, takes no layout and puts double native second.
     */
    fun appodealRichMediaNativeRendererMiteZa(
        builder: AdBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayout = FullscreenLayout.DEFAULT,
    ): AdRenderer<*> {
        return AppodealNativeRichMediaAdRendererBuilder()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(fullscreenLayoutType)
            .build(builder)
    }

    /**
     * The Prebid VAST SDK renderer takes an AdBuilder and the full set of flags plus the layout,
     * all forwarded through PrebidVastSdkRendererBuilder's setters.
     */
    fun prebidVastSdkRenderer(
        builder: AdBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayout = FullscreenLayout.DEFAULT,
    ): AdRenderer<*> {
        return PrebidVastSdkRendererBuilder()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(fullscreenLayoutType)
            .build(builder)
    }

    fun nimbusInterstitialNativeRendererMiteZa(
        builder: AdBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayout = FullscreenLayout.DEFAULT,
    ): AdRenderer<*> {
        // Fullscreen is fixed on here. A call with isFullscreenNativeEnabled = false still reaches
        // fullscreenEnabled(true), so that flag does not change this renderer, while the other
        // four settings are forwarded as given.
        return NimbusInterstitialRendererBuilder()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(true)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(fullscreenLayoutType)
            .build(builder)
    }

    /**
     * The stub feed method has no double-native parameter, so callers cannot turn double native on
     * for this renderer.
     */
    fun stubNativeFeedRendererMiteZa(
        builder: AdBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
    ): AdRenderer<*> {
        // Double native is always passed as false. The remaining three flags are forwarded by name
        // to StubFeedRendererProvider with their caller values or the false defaults.
        return StubFeedRendererProvider.provideRenderer(
            builder,
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isDoubleNativeEnabled = false,
            isFullscreenNativeEnabled = isFullscreenNativeEnabled,
            isBlurEnabled = isBlurEnabled,
        )
    }
}
