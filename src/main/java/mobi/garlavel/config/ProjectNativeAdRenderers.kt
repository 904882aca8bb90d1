/*
 * Supplies native ad renderers as default methods of an interface, so an implementing project
 * config gets one renderer per method without writing any and can override single ones. Most
 * methods take a NativeResourcesModelBuilder plus two flags that default to false, and hand all
 * three to one provider object's provideRenderer, always passing vertical scroll before double
 * native. The vast method instead builds its own model and wraps it in VastFeedNativeRenderer. The
 * myTarget and yandex methods, in two overloads each, call Assert.fail naming Project.current and
 * return a placeholder renderer of the matching type.
 */
package mobi.garlavel.config

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.admob_native.AdmobNativeAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AmazonNativeMRECRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AmazonNativeMRECSdkRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AppodealNativeMrecAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AppodealNativeRichMediaAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.FacebookNativeAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidNativeMRECRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidNativeMRECSdkRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidNativeRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.SmaatoMRECNativeAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.first.ApplovinNativeRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.second.ApplovinNativeRendererProviderV2
import co.`milavia`.bricks.ads.miteza.nativeads.GoogleNativeAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativeads.renderers.MiterixNativeAdRendererProvider
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder
import com.common.models.VastResourcesModelBuilder
import mobi.garlavel.ads.nativead.renderers.vast.VastFeedNativeRenderer
import com.mopub.nativeads.MoPubAdRenderer
import mobi.garlavel.config.exception.ProjectInvalidMiteZaRenderer
import mobi.garlavel.config.exception.ProjectInvalidMoPubRenderer
import mobi.garlavel.gallery.items.controllers.nativead.NativeAdStubFeedMiteZaRendererProvider

/**
 * The interface holds no state, so its methods can be called in any order and an implementer
 * overrides only the ones its project changes.
 */
interface ProjectNativeAdRenderers {

    /**
     * With both flags left at their defaults, a call with just the builder amounts to
     * provideRenderer(builder, false, false); the same default pair applies to every provider
     * method below.
     */
    fun admobNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false
    ): NativeAdRenderer<*> =
        AdmobNativeAdRendererProvider.provideRenderer(
            builder, isVerticalScrollEnabled, isDoubleNativeEnabled
        )

    /**
     * Shares its full signature with amazonMRECSdkNativeRendererMiteZa and differs only in the
     * provider object, so switching between the two is purely a change of method name.
     */
    fun amazonMRECNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false
    ): NativeAdRenderer<*> =
        AmazonNativeMRECRendererProvider.provideRenderer(
            builder, isVerticalScrollEnabled, isDoubleNativeEnabled
        )

    fun amazonMRECSdkNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false
    ): NativeAdRenderer<*> =
        AmazonNativeMRECSdkRendererProvider.provideRenderer(
            builder, isVerticalScrollEnabled, isDoubleNativeEnabled
        )

    /**
     * Uses ApplovinNativeRendererProviderV2, whereas applovinNativeRendererMiteZa uses the
     * provider from the renderers.first package. The two are not interchangeable by name alone.
     */
    fun applovinNativeMediationRenderer(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false
    ): NativeAdRenderer<*> =
        ApplovinNativeRendererProviderV2.provideRenderer(
            builder, isVerticalScrollEnabled, isDoubleNativeEnabled
        )

    /**
     * Flags are forwarded in declaration order, so positional calls mean the same here and in
     * applovinNativeMediationRenderer.
     */
    fun applovinNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false
    ): NativeAdRenderer<*> =
        ApplovinNativeRendererProvider.provideRenderer(
            builder, isVerticalScrollEnabled, isDoubleNativeEnabled
        )

    /**
     * Declares isDoubleNativeEnabled before isVerticalScrollEnabled but forwards them to the
     * provider in the reverse order, so the positional call (b, true, false) enables double
     * native, not vertical scroll; named arguments avoid the trap.
     */
    fun appodealMRECNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isDoubleNativeEnabled: Boolean = false,
        isVerticalScrollEnabled: Boolean = false
    ): NativeAdRenderer<*> =
        AppodealNativeMrecAdRendererProvider.provideRenderer(
            builder, isVerticalScrollEnabled, isDoubleNativeEnabled
        )

    fun appodealRichMediaNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false
    ): NativeAdRenderer<*> =
        AppodealNativeRichMediaAdRendererProvider.provideRenderer(
            builder, isVerticalScrollEnabled, isDoubleNativeEnabled
        )

    /**
     * Pure pass-through: the builder and both flags reach the provider unchanged.
     */
    fun facebookNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false
    ): NativeAdRenderer<*> =
        FacebookNativeAdRendererProvider.provideRenderer(
            builder, isVerticalScrollEnabled, isDoubleNativeEnabled
        )

    /**
     * Has the same signature as admobNativeRendererMiteZa, yet its provider comes from a different
     * package, so the two are picked only by name.
     */
    fun googleNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false
    ): NativeAdRenderer<*> =
        GoogleNativeAdRendererProvider.provideRenderer(
            builder, isVerticalScrollEnabled, isDoubleNativeEnabled
        )

    /**
     * Same parameter order as appodealMRECNativeRendererMiteZa: isDoubleNativeEnabled comes
     * second. A positional call copied from a neighbouring method would swap the two flags.
     */
    fun miterixNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isDoubleNativeEnabled: Boolean = false,
        isVerticalScrollEnabled: Boolean = false
    ): NativeAdRenderer<*> =
        MiterixNativeAdRendererProvider.provideRenderer(
            builder, isVerticalScrollEnabled, isDoubleNativeEnabled
        )

    /**
     * Reaching this method means the current project has no such renderer. The builder is ignored.
     * Callers get ProjectInvalidMiteZaRenderer whenever Assert.fail returns instead of throwing.
     */
    fun myTargetNativeAdRendererNativeRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> {
        // The message names Project.current, so the report shows which project configuration
        // reached this renderer.
        Assert.fail("There is no native ad renderer for the project: ${Project.current}")
        // The placeholder keeps the non-null return type satisfied, so callers still receive a
        // NativeAdRenderer on this path.
        return ProjectInvalidMiteZaRenderer()
    }

    fun prebidMRECNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false
    ): NativeAdRenderer<*> =
        PrebidNativeMRECRendererProvider.provideRenderer(
            builder, isVerticalScrollEnabled, isDoubleNativeEnabled
        )

    /**
     * The builder parameter is named builderBasis here, unlike its neighbours, so a caller using
     * named arguments must write builderBasis =. Its type is still NativeResourcesModelBuilder,
     * not the BuilderBasis of the overloads at the end.
     */
    fun prebidMRECNativeSdkRendererMiteZa(
        builderBasis: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false
    ): NativeAdRenderer<*> =
        PrebidNativeMRECSdkRendererProvider.provideRenderer(
            builderBasis, isVerticalScrollEnabled, isDoubleNativeEnabled
        )

    /**
     * Non-MREC counterpart of the two prebid MREC methods above; all three forward the same three
     * values in the same order.
     */
    fun prebidNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false
    ): NativeAdRenderer<*> =
        PrebidNativeRendererProvider.provideRenderer(
            builder, isVerticalScrollEnabled, isDoubleNativeEnabled
        )

    /**
     * Third method with the swapped flag order: smaatoNativeRendererMiteZa(b, true) turns on
     * double native while vertical scroll stays false.
     */
    fun smaatoNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isDoubleNativeEnabled: Boolean = false,
        isVerticalScrollEnabled: Boolean = false
    ): NativeAdRenderer<*> =
        SmaatoMRECNativeAdRendererProvider.provideRenderer(
            builder, isVerticalScrollEnabled, isDoubleNativeEnabled
        )

    /**
     * Has no double-native parameter; the provider always gets false for it, so this renderer is
     * only ever requested in single-native mode.
     */
    fun stubNativeFeedRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false
    ): NativeAdRenderer<*> =
        NativeAdStubFeedMiteZaRendererProvider.provideRenderer(
            builder, isVerticalScrollEnabled, false
        )

    /**
     * Calls build() on the VastResourcesModelBuilder once per call and passes the built model
     * straight to VastFeedNativeRenderer. Both flags are accepted but never read, so true or false
     * gives the same renderer.
     */
    fun vastNativeRendererMiteZa(
        vastBuilder: VastResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false
    ): NativeAdRenderer<*> =
        VastFeedNativeRenderer(vastBuilder.build())

    /**
     * Same contract as myTargetNativeAdRendererNativeRenderer: report the project via Assert.fail,
     * then fall back to ProjectInvalidMiteZaRenderer.
     */
    fun yandexNativeAdRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> {
        // The text does not mention yandex, so the message alone does not show which of the
        // failing methods was reached, only the project.
        Assert.fail("There is no native ad renderer for the project: ${Project.current}")
        return ProjectInvalidMiteZaRenderer()
    }

    /**
     * The MoPub-era renderers of the IDP project's additional register
     * (AdditionalNativeRendererRegisterIdp), on the same contract: this project has none.
     */
    fun myTargetNativeAdRendererNativeRenderer(builderBasis: NativeRendererBuilder.BuilderBasis): MoPubAdRenderer<*> {
        // Kotlin picks the overload by argument type: a NativeRendererBuilder.BuilderBasis selects
        // this version, a NativeResourcesModelBuilder the one above. Each version returns the
        // placeholder of its own renderer type.
        Assert.fail("There is no native ad renderer for the project: ${Project.current}")
        return ProjectInvalidMoPubRenderer()
    }

    /**
     * Like the overload above, this one ignores its argument and only reports the project before
     * returning ProjectInvalidMoPubRenderer.
     */
    fun yandexNativeAdRenderer(builderBasis: NativeRendererBuilder.BuilderBasis): MoPubAdRenderer<*> {
        Assert.fail("There is no native ad renderer for the project: ${Project.current}")
        return ProjectInvalidMoPubRenderer()
    }
}
