/*
 * Builds the VAST resource-model builder for the single vertical feed from the free-scroll VAST
 * layout and the vertical overlay hint drawable, passing the hint-overlay flag through unchanged.
 */
package mobi.garlavel.ads.nativead.placement.feed.vertical.single

import android.content.Context
import com.common.models.VastResourcesModelBuilder
import mobi.garlavel.ads.nativead.placement.vastResourcesBuilder
import mobi.garlavel.config.ProjectR

class VastBuilderFactory : SingleVerticalAbstractRendererBuilderFactory<VastResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): VastResourcesModelBuilder =
        vastResourcesBuilder(
            context, resources, resources.nativeAdMiteZaVastFreeScrollLayout, isHintOverlayEnabled,
            resources.nativeVastVerticalAdOverlayHintDrawableId
        )
}
