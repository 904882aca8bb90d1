package mobi.garlavel.ads

import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

interface IAdditionalNativeRendererRegister {

    /**
     * Optional hook with an empty default. Implementers add renderers to the list passed in.
     */
    fun createAdditionalRenderers(renderers: MutableList<NativeAdRenderer<*>>, builder: NativeResourcesModelBuilder) {}

}
