/*
 * Assembles the list of native ad renderers used for replies. It builds four builders, one from
 * each ReplyBuilderFactory subclass, and all of them share one transparency decision taken from
 * the borders criterion. It then passes each builder to a renderer method on the primary config's
 * trackingProvider. Most renderers share the default builder, while the rich-media, VAST and
 * Prebid VAST renderers each get their own. Every call to buildRenderers creates new builders and
 * renderers.
 */
package app.ads.replies

import android.content.Context
import app.ads2.AdNetworks
import com.common.interfaces.NativeAdRenderer as AdRenderer
import borders.BordersCriterion

class NativeRendererList(private val context: Context, private val bordersCriterion: BordersCriterion) {
    fun buildRenderers(): List<AdRenderer<*>> {
        // The value named renderer is the renderer factory taken from the primary config.
        // getPrimaryConfig is also called again for the resources and for the default builder.
        val renderer = AdNetworks.getPrimaryConfig().featureProviders.trackingProvider
        val adResources = AdNetworks.getPrimaryConfig().navigationProvider
        // The flag is read once here, so all four builders agree on the background.
        val isNeedTransparentBackground = bordersCriterion.isEnabled()
        // isHintOverlayEnabled is left out, so the default of true declared in
        // ReplyBuilderFactory.create applies. The same happens for the rich-media builder below.
        val defaultBuilder = ReplyBuilderFactory.of<ReplyItemViewBuilder>().create(
            context,
            AdNetworks.getPrimaryConfig().navigationProvider,
            isNeedTransparentBackground = isNeedTransparentBackground
        )
        val mitezaBuilder = ReplyBuilderFactory.of<MitezaRepliesBuilder>().create(
            context,
            adResources,
            isNeedTransparentBackground = isNeedTransparentBackground
        )
        // True is passed by position for the hint overlay, so this builder and the Prebid one
        // below set the tap button icon.
        val vastBuilder = ReplyBuilderFactory.of<VastRepliesBuilder>().create(
            context,
            adResources,
            true,
            isNeedTransparentBackground
        )
        val prebidBuilder = ReplyBuilderFactory.of<PrebidVastReplyBuilder>().create(
            context,
            adResources,
            true,
            isNeedTransparentBackground
        )

        // vastRenderer accepts FullNativeAdParams, so it receives the VastRepliesBuilder output,
        // while every other entry receives an AdBuilder.
        return listOf(
            renderer.appodealRichMediaRenderer(mitezaBuilder),
            renderer.vastRenderer(vastBuilder),
            renderer.prebidVastSdkRenderer(prebidBuilder),

            renderer.fallbackRenderer(defaultBuilder),

            renderer.prebidCommentMrecRenderer(defaultBuilder),
            renderer.amazonCommentsMrecRenderer(defaultBuilder),
            renderer.smaatoCommentsRenderer(defaultBuilder),
            renderer.miterixRenderer(defaultBuilder),
            renderer.appodealMrecRenderer(defaultBuilder),
            renderer.googleRepliesNativeRenderer(defaultBuilder),
            renderer.applovinRepliesRenderer(defaultBuilder),
            renderer.applovinRepliesMediationRenderer(defaultBuilder),
            renderer.prebidRepliesRenderer(defaultBuilder),
            renderer.mintegralCommentsRenderer(defaultBuilder),
            renderer.defaultRenderer(defaultBuilder)
        )
    }
}
