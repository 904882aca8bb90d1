/*
 * Default methods that wrap each ad network's renderer provider and turn a builder into a
 * NativeAdRenderer. Most methods forward the builder with four false flags to provideRenderer. The
 * Applovin and Google methods expose some of those flags as parameters that default to false. The
 * VAST method builds FullNativeAdParams itself, and the Prebid VAST method goes through a renderer
 * builder with fullscreen disabled.
 */
package app.ads.replies

import co.`milavia`.bricks.ads.miteza.nativead.renderers.AmazonCommentsMRECSdkRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AppodealCommentsMrecRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AppodealCommentsRichMediaProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidCommentMRECSdkRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidRepliesNativeRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidVastSdkRendererBuilder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.SmaatoCommentsAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.miteza.ApplovinRepliesRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.maxmediation.ApplovinMediationRepliesRendererProvider
import co.`milavia`.bricks.ads.miteza.nativeads.GoogleReplyNativeAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativeads.renderers.MiterixCommentsMrecRendererProvider
import co.`milavia`.bricks.ads.miteza.renderers.MintegralNativeCommentsRendererProvider
import fallback.FallbackRendererProvider
import com.common.interfaces.NativeAdRenderer as AdRenderer
import nativeads.AdBuilder
import nativeads.FullNativeAdParams
import mobi.garlavel.ads.nativead.renderers.vast.VastCommentsNativeAdRenderer as VastRenderer
import replyads.ReplyRendererProvider

interface ReplyRendererFactory {
    /**
     * Forwards the builder with all four provider flags false.
     */
    fun miterixRenderer(builder: AdBuilder): AdRenderer<*> {
        return MiterixCommentsMrecRendererProvider.provideRenderer(
            builder,
            false,
            false,
            false,
            false
        )
    }

    /**
     * isDoubleNativeEnabled goes in as the third argument, and the other flags stay false.
     */
    fun applovinRepliesRenderer(
        builder: AdBuilder,
        isDoubleNativeEnabled: Boolean = false
    ): AdRenderer<*> {
        return ApplovinRepliesRendererProvider.provideRenderer(
            builder,
            false,
            isDoubleNativeEnabled,
            false,
            false
        )
    }

    fun defaultRenderer(builder: AdBuilder): AdRenderer<*> {
        return ReplyRendererProvider.provideRenderer(
            builder,
            false,
            false,
            false,
            false
        )
    }

    fun prebidCommentMrecRenderer(builder: AdBuilder): AdRenderer<*> {
        return PrebidCommentMRECSdkRendererProvider.provideRenderer(
            builder,
            false,
            false,
            false,
            false
        )
    }

    /**
     * This mediation variant forwards the flag in the same position as the non-mediation Applovin
     * method.
     */
    fun applovinRepliesMediationRenderer(
        builder: AdBuilder,
        isDoubleNativeEnabled: Boolean = false
    ): AdRenderer<*> {
        return ApplovinMediationRepliesRendererProvider.provideRenderer(
            builder,
            false,
            isDoubleNativeEnabled,
            false,
            false
        )
    }

    fun amazonCommentsMrecRenderer(builder: AdBuilder): AdRenderer<*> {
        return AmazonCommentsMRECSdkRendererProvider.provideRenderer(
            builder,
            false,
            false,
            false,
            false
        )
    }

    fun prebidRepliesRenderer(builder: AdBuilder): AdRenderer<*> {
        return PrebidRepliesNativeRendererProvider.provideRenderer(
            builder,
            false,
            false,
            false,
            false
        )
    }

    fun mintegralCommentsRenderer(builder: AdBuilder): AdRenderer<*> {
        return MintegralNativeCommentsRendererProvider.provideRenderer(
            builder,
            false,
            false,
            false,
            false
        )
    }

    fun appodealRichMediaRenderer(builder: AdBuilder): AdRenderer<*> {
        return AppodealCommentsRichMediaProvider.provideRenderer(
            builder,
            false,
            false,
            false,
            false
        )
    }

    fun fallbackRenderer(builder: AdBuilder): AdRenderer<*> {
        return FallbackRendererProvider.provideRenderer(
            builder,
            false,
            false,
            false,
            false
        )
    }

    fun appodealMrecRenderer(builder: AdBuilder): AdRenderer<*> {
        return AppodealCommentsMrecRendererProvider.provideRenderer(
            builder,
            false,
            false,
            false,
            false
        )
    }

    fun prebidVastSdkRenderer(builder: AdBuilder): AdRenderer<*> {
        // fullscreenEnabled(false) is applied to the renderer builder before build receives the ad
        // builder.
        return PrebidVastSdkRendererBuilder().fullscreenEnabled(false).build(builder)
    }

    fun vastRenderer(vastBuilder: FullNativeAdParams): AdRenderer<*> {
        // build() runs on every call, so each renderer gets params built at that moment.
        return VastRenderer(vastBuilder.build())
    }

    /**
     * This is the only method that forwards two caller-supplied flags, in the second and third
     * positions. Both default to false.
     */
    fun googleRepliesNativeRenderer(
        builder: AdBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false
    ): AdRenderer<*> {
        return GoogleReplyNativeAdRendererProvider.provideRenderer(
            builder,
            isVerticalScrollEnabled,
            isDoubleNativeEnabled,
            false,
            false
        )
    }

    fun smaatoCommentsRenderer(builder: AdBuilder): AdRenderer<*> {
        return SmaatoCommentsAdRendererProvider.provideRenderer(
            builder,
            false,
            false,
            false,
            false
        )
    }
}
