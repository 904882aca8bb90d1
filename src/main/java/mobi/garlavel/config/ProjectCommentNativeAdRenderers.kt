/*
 * Default factory methods that turn a comments native-ad builder into a renderer for one ad
 * source. Every method has a body, so the anonymous object that ProjectAds gives by default uses
 * them all unchanged, and a project overrides only the sources it draws otherwise. Each
 * builder-based method hands the caller's builder straight to a provider with the same two false
 * flags, so they differ only in which provider they pick. The VAST method alone builds its model
 * first.
 */
package mobi.garlavel.config

import co.`milavia`.bricks.ads.admob_native.comment.AdmobNativeAdCommentsRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AppodealNativeRichMediaAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidNativeRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.first.ApplovinCommentsRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.second.ApplovinMediationCommentsRendererProvider
import co.`milavia`.bricks.ads.miteza.nativeads.renderers.MiterixNativeAdRendererProvider
import co.`milavia`.bricks.ads.renderers.providers.CommentsMRECRendererProviderMiteZa
import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder
import com.common.models.VastResourcesModelBuilder
import mobi.garlavel.ads.nativead.renderers.vast.VastCommentsNativeAdRenderer
import mobi.garlavel.gallery.items.controllers.nativead.NativeAdStubCommentsMiteZaRendererProvider

/**
 * The comments' renderer factories, one per ad source: each hands the comments' builder to its
 * provider (single, not vertical). The in-house MRECs of every network are the common MiteZa MREC,
 * drawn in the comments' MREC layout.
 */
interface ProjectCommentNativeAdRenderers {

    /**
     * Shares its provider with the Prebid, Amazon, Smaato and Appodeal MREC methods below, so a
     * change to what CommentsMRECRendererProviderMiteZa returns reaches all five.
     */
    fun nativeAdMRECCommentsRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
        CommentsMRECRendererProviderMiteZa.provideRenderer(builder, false, false)

    /**
     * Uses the same provider as admobCommentNativeRenderer, so the two give renderers of one kind
     * for the same builder.
     */
    fun googleCommentNativeRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
        AdmobNativeAdCommentsRendererProvider.provideRenderer(builder, false, false)

    fun prebidMRECCommentsSdkRendererMiteZa(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
        CommentsMRECRendererProviderMiteZa.provideRenderer(builder, false, false)

    fun amazonMRECCommentsSdkRendererMiteZa(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
        CommentsMRECRendererProviderMiteZa.provideRenderer(builder, false, false)

    fun applovinCommentsRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
        ApplovinCommentsRendererProvider.provideRenderer(builder, false, false)

    /**
     * Applovin's direct and mediation sources use separate providers, unlike the MREC sources that
     * share one.
     */
    fun applovinCommentsMediationRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
        ApplovinMediationCommentsRendererProvider.provideRenderer(builder, false, false)

    fun nativeStubCommentsRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
        NativeAdStubCommentsMiteZaRendererProvider.provideRenderer(builder, false, false)

    /**
     * Smaato is drawn as the MiteZa MREC here, not by a provider of its own.
     */
    fun smaatoCommentsNativeRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
        CommentsMRECRendererProviderMiteZa.provideRenderer(builder, false, false)

    fun prebidCommentsNativeRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
        PrebidNativeRendererProvider.provideRenderer(builder, false, false)

    /**
     * Miterix and Prebid native sources each keep their own provider rather than the shared MREC
     * one.
     */
    fun miterixCommentsNativeRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
        MiterixNativeAdRendererProvider.provideRenderer(builder, false, false)

    fun appodealMRECCommentsNativeRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
        CommentsMRECRendererProviderMiteZa.provideRenderer(builder, false, false)

    fun admobCommentNativeRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
        AdmobNativeAdCommentsRendererProvider.provideRenderer(builder, false, false)

    fun appodealCommentsRichMediaNativeRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
        AppodealNativeRichMediaAdRendererProvider.provideRenderer(builder, false, false)

    /**
     * Unlike the rest, this calls build() on the VAST builder at once and constructs
     * VastCommentsNativeAdRenderer directly. The model is therefore fixed when the renderer is
     * made.
     */
    fun vastCommentsNativeRenderer(vastBuilder: VastResourcesModelBuilder): NativeAdRenderer<*> =
        VastCommentsNativeAdRenderer(vastBuilder.build())
}
