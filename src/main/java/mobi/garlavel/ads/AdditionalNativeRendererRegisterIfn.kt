/*
 * Fulfils the renderer-register contract by registering nothing, because the NativeAdManager
 * overload has an empty body.
 */
package mobi.garlavel.ads

import co.`milavia`.bricks.ads.NativeAdManager
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder

class AdditionalNativeRendererRegisterIfn : IAdditionalNativeRendererRegister {
    override fun createAdditionalRenderers(
        adManager: NativeAdManager,
        builderBasis: NativeRendererBuilder.BuilderBasis
    ) {
    }
}
