package mobi.garlavel.ads.nativead.placement.feed.horizontal.two_native

import android.content.Context
import com.common.models.NativeResourcesModelBuilder
import com.common.models.VastResourcesModelBuilder
import mobi.garlavel.ads.nativead.placement.nativeResourcesBuilder
import mobi.garlavel.ads.nativead.placement.vastResourcesBuilder
import mobi.garlavel.config.ProjectR

/** One of the two native ads of the horizontal double native. */
class DoubleMRECFactory : DoubleHorizontalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        nativeResourcesBuilder(
            context, resources, resources.nativeAdLayout, resources.nativeAdRootBackgroundColorId, isDoubleNative = true
        )
}

/** A single native ad in the double native's slot, with its subtitle line. */
class SingleMrecWithSubtitleFactory : DoubleHorizontalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        nativeResourcesBuilder(
            context, resources, resources.nativeAdLayout, resources.nativeAdRootBackgroundColorId,
            isDoubleSubtitleEnabled = true
        )
}

/** A single native ad in the double native's slot. */
class SingleMrecFactory : DoubleHorizontalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        nativeResourcesBuilder(context, resources, resources.nativeAdLayout, resources.nativeAdRootBackgroundColorId)
}

/** One of the two VAST ads of the horizontal double native. */
class DoubleVastFactory : DoubleHorizontalAbstractRendererBuilderFactory<VastResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        vastResourcesBuilder(
            context, resources, resources.nativeAdVastLayout, isHintOverlayEnabled,
            resources.nativeVastAdOverlayHintDrawableId
        )
}

/** A single VAST ad in the double native's slot. */
class SingleVastFactory : DoubleHorizontalAbstractRendererBuilderFactory<VastResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        vastResourcesBuilder(
            context, resources, resources.nativeAdVastLayout, isHintOverlayEnabled,
            resources.nativeVastAdOverlayHintDrawableId
        )
}

/** One of the two rich media ads of the horizontal double native. */
class DoubleRichMediaFactory : DoubleHorizontalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        nativeResourcesBuilder(
            context, resources, resources.nativeAdLayout, resources.nativeAdRootBackgroundColorId, isDoubleNative = true
        )
}

/** A single rich media ad in the double native's slot. */
class SingleRichMedia : DoubleHorizontalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        nativeResourcesBuilder(context, resources, resources.nativeAdLayout, resources.nativeAdRootBackgroundColorId)
}
