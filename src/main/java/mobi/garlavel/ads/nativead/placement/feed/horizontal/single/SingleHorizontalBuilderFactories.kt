package mobi.garlavel.ads.nativead.placement.feed.horizontal.single

import android.content.Context
import com.common.models.NativeResourcesModelBuilder
import com.common.models.VastResourcesModelBuilder
import mobi.garlavel.ads.nativead.placement.nativeResourcesBuilder
import mobi.garlavel.ads.nativead.placement.vastResourcesBuilder
import mobi.garlavel.config.ProjectR

/** The single horizontal feed's native ad: the native layout on the feed's background. */
class DefaultNativeFactory : SingleHorizontalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        nativeResourcesBuilder(context, resources, resources.nativeAdLayout, resources.nativeAdRootBackgroundColorId)
}

/** The single horizontal feed's native ad on the white (plain) background. */
class DefaultNativeWhiteFactory : SingleHorizontalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        nativeResourcesBuilder(context, resources, resources.nativeAdLayout, resources.nativeAdRootBackgroundColorId)
}

/** The single horizontal feed's VAST (media view) ad, with the tap hint. */
class MediaViewFactory : SingleHorizontalAbstractRendererBuilderFactory<VastResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        vastResourcesBuilder(
            context, resources, resources.nativeAdVastLayout, isHintOverlayEnabled,
            resources.nativeVastAdOverlayHintDrawableId
        )
}

/** The single horizontal feed's rich media ad: the rich media provider sets its own layout on it. */
class RichMediaViewFactory : SingleHorizontalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        nativeResourcesBuilder(context, resources, resources.nativeAdLayout, resources.nativeAdRootBackgroundColorId)
}
