package nativeads

import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import com.common.interfaces.NativeAdRenderer
import fullscreen.FullscreenLayout
import mobi.garlavel.config.exception.ProjectInvalidMiteZaRenderer

/**
 * A network's renderer as the island's renderer factories build it: the options are chained, then
 * [build] makes the renderer from the layout settings. The in-house renderers take the vertical
 * feed and double native options; they have no fullscreen, blur or fullscreen layout mode, so those
 * options are kept and change nothing.
 */
abstract class AdRendererBuilder<P : NativeAdParams<P>> {
    protected var isVerticalScrollEnabled = false
    protected var isDoubleNativeEnabled = false
    var isFullscreenEnabled = false
        private set
    var isBlurEnabled = false
        private set
    var fullscreenLayout = FullscreenLayout.DEFAULT
        private set

    fun verticalScrollEnabled(enabled: Boolean) = apply { isVerticalScrollEnabled = enabled }
    fun doubleNativeEnabled(enabled: Boolean) = apply { isDoubleNativeEnabled = enabled }
    fun fullscreenEnabled(enabled: Boolean) = apply { isFullscreenEnabled = enabled }
    fun blurEnabled(enabled: Boolean) = apply { isBlurEnabled = enabled }
    fun fullscreenLayoutType(layout: FullscreenLayout) = apply { fullscreenLayout = layout }

    abstract fun build(params: P): NativeAdRenderer<*>
}

/**
 * A builder whose renderer is the in-house provider's of the same network ([provider]); a network
 * that has no in-house ad (null) gets the renderer that supports none.
 */
open class ProviderRendererBuilder(
    private val provider: INativeAdRendererProvider?,
) : AdRendererBuilder<AdBuilder>() {
    override fun build(params: AdBuilder): NativeAdRenderer<*> =
        provider.provideRenderer(params, isVerticalScrollEnabled, isDoubleNativeEnabled, isFullscreenEnabled, isBlurEnabled)
}

/**
 * A reply (or feed) renderer provider of the island: the in-house provider of the same network
 * ([provider]) draws the ad from the island's layout settings.
 */
open class AdBuilderRendererProvider(private val provider: INativeAdRendererProvider?) {
    fun provideRenderer(
        builder: AdBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenNativeEnabled: Boolean,
        isBlurEnabled: Boolean,
    ): NativeAdRenderer<*> =
        provider.provideRenderer(builder, isVerticalScrollEnabled, isDoubleNativeEnabled, isFullscreenNativeEnabled, isBlurEnabled)
}

/**
 * The in-house provider's renderer for the island's layout settings (the fullscreen and blur
 * options change nothing, see [AdRendererBuilder]); no provider gives the renderer that supports none.
 */
fun INativeAdRendererProvider?.provideRenderer(
    builder: AdBuilder,
    isVerticalScrollEnabled: Boolean,
    isDoubleNativeEnabled: Boolean,
    isFullscreenNativeEnabled: Boolean,
    isBlurEnabled: Boolean,
): NativeAdRenderer<*> =
    this?.provideRenderer(builder.toNativeResources(), isVerticalScrollEnabled, isDoubleNativeEnabled)
        ?: ProjectInvalidMiteZaRenderer()
