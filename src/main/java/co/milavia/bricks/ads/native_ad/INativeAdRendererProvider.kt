/*
 * Declares how to build a native ad renderer from a resources builder plus vertical-scroll and
 * double-native flags.
 */
package co.`milavia`.bricks.ads.native_ad

import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

interface INativeAdRendererProvider {
    fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean
    ): NativeAdRenderer<*>
}
