/*
 * Assembles the native ad renderers for the comments screen from the current config. It creates
 * three resource builders through the factory lookup, for MREC, rich media and VAST, and passes
 * them to the config's comment renderer constructors.
 */
package mobi.garlavel.ads.nativead.placement.comments

import android.content.Context
import com.common.interfaces.NativeAdRenderer
import javax.inject.Inject
import mobi.garlavel.config.ConfigProvider

class CommentsNativeRendererRegister @Inject constructor(
    private val context: Context,
) {

    fun createCommentsNativeAdaptersMiteZa(): List<NativeAdRenderer<*>> {
        // getCurrentConfig is called separately for the renderers, the resources and the MREC
        // builder's resources, so each call reads the config as it is at that moment.
        val commentNativeAdRenderers = ConfigProvider.getCurrentConfig().ads.commentNativeAdRenderers
        val resources = ConfigProvider.getCurrentConfig().resources

        // The MREC builder is shared by twelve of the fourteen renderers below, while the rich
        // media and VAST builders each serve one.
        val mrecCommentsResourcesBuilder = CommentsAbstractNativeRendererBuilderFactory.get<MrecCommentsRendererFactory>()
            .create(context, ConfigProvider.getCurrentConfig().resources)
        val richMediaCommentsResourcesBuilder = CommentsAbstractNativeRendererBuilderFactory.get<RichMediaCommentsRendererFactory>().create(context, resources)
        // Passing isHintOverlayEnabled = true matches the default, so all three builders get the
        // same hint-overlay setting.
        val vastCommentsResourcesBuilder = CommentsAbstractNativeRendererBuilderFactory.get<VastCommentsRendererFactory>().create(context, resources, isHintOverlayEnabled = true)

        return listOf(
            commentNativeAdRenderers.nativeAdMRECCommentsRenderer(mrecCommentsResourcesBuilder),
            commentNativeAdRenderers.googleCommentNativeRenderer(mrecCommentsResourcesBuilder),
            commentNativeAdRenderers.prebidMRECCommentsSdkRendererMiteZa(mrecCommentsResourcesBuilder),
            commentNativeAdRenderers.amazonMRECCommentsSdkRendererMiteZa(mrecCommentsResourcesBuilder),
            commentNativeAdRenderers.applovinCommentsRenderer(mrecCommentsResourcesBuilder),
            commentNativeAdRenderers.applovinCommentsMediationRenderer(mrecCommentsResourcesBuilder),
            commentNativeAdRenderers.nativeStubCommentsRenderer(mrecCommentsResourcesBuilder),
            commentNativeAdRenderers.smaatoCommentsNativeRenderer(mrecCommentsResourcesBuilder),
            commentNativeAdRenderers.prebidCommentsNativeRenderer(mrecCommentsResourcesBuilder),
            commentNativeAdRenderers.miterixCommentsNativeRenderer(mrecCommentsResourcesBuilder),
            commentNativeAdRenderers.appodealMRECCommentsNativeRenderer(mrecCommentsResourcesBuilder),
            commentNativeAdRenderers.admobCommentNativeRenderer(mrecCommentsResourcesBuilder),
            commentNativeAdRenderers.appodealCommentsRichMediaNativeRenderer(richMediaCommentsResourcesBuilder),
            commentNativeAdRenderers.vastCommentsNativeRenderer(vastCommentsResourcesBuilder),
        )
    }
}
