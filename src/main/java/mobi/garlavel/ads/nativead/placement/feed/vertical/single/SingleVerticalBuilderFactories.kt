package mobi.garlavel.ads.nativead.placement.feed.vertical.single

import android.content.Context
import com.common.models.NativeResourcesModelBuilder
import mobi.garlavel.ads.nativead.placement.nativeResourcesBuilder
import mobi.garlavel.config.ProjectR

/** The single vertical feed's native ad: the free-scroll layout on the vertical feed's background. */
class NativeBuilderFactory : SingleVerticalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        nativeResourcesBuilder(
            context, resources, resources.verticalScrollNativeAdLayout,
            resources.verticalScrollNativeAdRootBackgroundColorId
        )
}

/** The single vertical feed's native ad on the white (plain) background. */
class NativeBuilderWhiteFactory : SingleVerticalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        nativeResourcesBuilder(
            context, resources, resources.verticalScrollNativeAdLayout, resources.nativeAdRootBackgroundColorId
        )
}

/** The single vertical feed's Facebook ad: the Facebook provider sets its own layout on it. */
class FacebookBuilderFactory : SingleVerticalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        nativeResourcesBuilder(
            context, resources, resources.verticalScrollNativeAdLayout, resources.nativeAdRootBackgroundColorId
        )
}

/** The single vertical feed's rich media ad: the rich media provider sets its own layout on it. */
class RichMediaBuilderFactory : SingleVerticalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        nativeResourcesBuilder(
            context, resources, resources.verticalScrollNativeAdLayout,
            resources.verticalScrollNativeAdRootBackgroundColorId
        )
}
