package mobi.garlavel.ads.nativead.placement.comments

import android.content.Context
import com.common.models.NativeResourcesModelBuilder
import com.common.models.VastResourcesModelBuilder
import mobi.garlavel.ads.nativead.placement.nativeResourcesBuilder
import mobi.garlavel.ads.nativead.placement.vastResourcesBuilder
import mobi.garlavel.config.ProjectR

/** The comments' native and MREC ads: the providers set their comments layouts on it. */
class MrecCommentsRendererFactory : CommentsAbstractNativeRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        nativeResourcesBuilder(context, resources, resources.nativeAdLayout, resources.nativeAdRootBackgroundColorId)
}

/** The comments' rich media ad: the rich media provider sets its own layout on it. */
class RichMediaCommentsRendererFactory : CommentsAbstractNativeRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        nativeResourcesBuilder(context, resources, resources.nativeAdLayout, resources.nativeAdRootBackgroundColorId)
}

/** The comments' VAST ad in its comments layout, with the comments' tap hint. */
class VastCommentsRendererFactory : CommentsAbstractNativeRendererBuilderFactory<VastResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        vastResourcesBuilder(
            context, resources, resources.nativeAdVastCommentsLayout, isHintOverlayEnabled,
            resources.nativeVastCommentsAdOverlayHintDrawableId
        )
}
