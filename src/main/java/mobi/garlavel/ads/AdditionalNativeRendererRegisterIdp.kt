/*
 * Adds two extra native ad renderers, built from the current config's nativeAdRenderers with the
 * given builder basis. One overload registers them directly on a NativeAdManager, the other
 * appends them to a renderer list. Both read the config on each call and add the renderers in the
 * same order.
 */
package mobi.garlavel.ads

import co.`milavia`.bricks.ads.NativeAdManager
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder

import com.mopub.nativeads.MoPubAdRenderer

import mobi.garlavel.config.ConfigProvider

class AdditionalNativeRendererRegisterIdp : IAdditionalNativeRendererRegister {
    override fun createAdditionalRenderers(
        adManager: NativeAdManager,
        builderBasis: NativeRendererBuilder.BuilderBasis
    ) {
        val nativeRenderers = ConfigProvider.getCurrentConfig().ads.nativeAdRenderers
        adManager.registerAdRenderer(nativeRenderers.myTargetNativeAdRendererNativeRenderer(builderBasis))
        adManager.registerAdRenderer(nativeRenderers.yandexNativeAdRenderer(builderBasis))
    }

    override fun createAdditionalRenderers(
        renderers: MutableList<MoPubAdRenderer<*>>,
        builderBasis: NativeRendererBuilder.BuilderBasis
    ) {
        val nativeRenderers = ConfigProvider.getCurrentConfig().ads.nativeAdRenderers
        // This appends to the caller's list, so calling it twice adds duplicates.
        renderers.add(nativeRenderers.myTargetNativeAdRendererNativeRenderer(builderBasis))
        renderers.add(nativeRenderers.yandexNativeAdRenderer(builderBasis))
    }
}
