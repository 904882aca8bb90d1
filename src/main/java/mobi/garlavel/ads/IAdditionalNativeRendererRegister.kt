package mobi.garlavel.ads

import co.`milavia`.bricks.ads.NativeAdManager
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder
import com.mopub.nativeads.MoPubAdRenderer

interface IAdditionalNativeRendererRegister {

    /**
     * Optional hook with an empty default. Implementers add renderers to the list passed in.
     */
    fun createAdditionalRenderers(renderers: MutableList<NativeAdRenderer<*>>, builder: NativeResourcesModelBuilder) {}

    /**
     * The MoPub-era hooks of the projects' registers: they register their renderers on a feed's
     * MoPub manager, or add them to its renderer list. Empty by default.
     */
    fun createAdditionalRenderers(adManager: NativeAdManager, builderBasis: NativeRendererBuilder.BuilderBasis) {}

    fun createAdditionalRenderers(renderers: MutableList<MoPubAdRenderer<*>>, builderBasis: NativeRendererBuilder.BuilderBasis) {}

}
