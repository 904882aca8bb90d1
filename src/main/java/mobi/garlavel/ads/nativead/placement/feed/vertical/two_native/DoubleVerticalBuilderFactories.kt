package mobi.garlavel.ads.nativead.placement.feed.vertical.two_native

import android.content.Context
import com.common.models.NativeResourcesModelBuilder
import com.common.models.VastResourcesModelBuilder
import mobi.garlavel.ads.nativead.placement.nativeResourcesBuilder
import mobi.garlavel.ads.nativead.placement.vastResourcesBuilder
import mobi.garlavel.config.ProjectR

/** A single native ad in the vertical double native's slot, on the white (plain) background. */
internal class NativeWhiteBuilderFactory : DoubleVerticalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        nativeResourcesBuilder(
            context, resources, resources.verticalScrollNativeAdLayout, resources.nativeAdRootBackgroundColorId
        )
}

/** A single native ad in the vertical double native's slot, on the vertical feed's background. */
internal class SingleNativeBuilderFactory : DoubleVerticalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        nativeResourcesBuilder(
            context, resources, resources.verticalScrollNativeAdLayout,
            resources.verticalScrollNativeAdRootBackgroundColorId
        )
}

/** One of the two VAST ads of the vertical double native, with the swipe hint. */
internal class VastFactory : DoubleVerticalAbstractRendererBuilderFactory<VastResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        vastResourcesBuilder(
            context, resources, resources.nativeAdVastFreeScrollLayout, isHintOverlayEnabled,
            resources.nativeVastVerticalAdOverlayHintDrawableId
        )
}

/** A single VAST ad in the vertical double native's slot, with the swipe hint. */
internal class SingleVastFactory : DoubleVerticalAbstractRendererBuilderFactory<VastResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        vastResourcesBuilder(
            context, resources, resources.nativeAdMiteZaVastFreeScrollLayout, isHintOverlayEnabled,
            resources.nativeVastVerticalAdOverlayHintDrawableId
        )
}

/** One of the two rich media ads of the vertical double native. */
internal class DoubleRichMediaFactory : DoubleVerticalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        nativeResourcesBuilder(
            context, resources, resources.verticalScrollNativeAdLayout,
            resources.verticalScrollNativeAdRootBackgroundColorId, isDoubleNative = true
        )
}

/** A single rich media ad in the vertical double native's slot. */
internal class RichMediaFactory : DoubleVerticalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) =
        nativeResourcesBuilder(
            context, resources, resources.verticalScrollNativeAdLayout,
            resources.verticalScrollNativeAdRootBackgroundColorId
        )
}
