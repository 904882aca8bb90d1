/*
 * Builds the list of native ad renderers for a horizontal feed placement that has a two-ad layout
 * and single-ad layouts. It reads resources and the renderer provider from the current config and
 * creates seven resource-model builders, one per layout factory. It then pairs each builder with
 * renderer methods on that provider. Two-ad renderers come first and single-ad renderers follow,
 * and the mutable list is handed to the injected additional register before it is returned.
 * Nothing is cached, so each call rebuilds every builder and renderer.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.two_native

import android.content.Context
import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder
import com.common.models.VastResourcesModelBuilder
import javax.inject.Inject
import mobi.garlavel.ads.IAdditionalNativeRendererRegister
import mobi.garlavel.config.ConfigProvider

/**
 * The context goes to every factory's create call, while the additional register is used only
 * once, after the built-in renderers are listed.
 */
class DoubleHorizontalNativeRendererRegister @Inject constructor(
        private val context: Context,
        private val additionalNativeRendererRegister: IAdditionalNativeRendererRegister
) {
    /**
     * Returns 30 built-in renderers in a fixed order, plus whatever the additional register leaves
     * in the list: 16 bound to the two-ad builders, then 14 bound to the single-ad builders.
     */
    fun createDoubleAdGalleryNativeAdapters(): List<NativeAdRenderer<*>> {
        // Config is read here and again on the next line, so a call uses whatever config is
        // current at that moment rather than one captured at construction.
        val resources = ConfigProvider.getCurrentConfig().resources
        val nativeAdapters = ConfigProvider.getCurrentConfig().ads.nativeAdRenderers
        // The when compares its subject class with each branch in turn and instantiates the first
        // equal one. Here the subject is SingleMrecWithSubtitleFactory, so the first two checks
        // fail and the second branch builds that factory. The as cast throws ClassCastException if
        // create returns something that is not a NativeResourcesModelBuilder.
        val singleMrecWithSubtitleBuilder: NativeResourcesModelBuilder = when (SingleMrecWithSubtitleFactory::class) {
            DoubleMRECFactory::class -> DoubleMRECFactory()
            SingleMrecWithSubtitleFactory::class -> SingleMrecWithSubtitleFactory()
            SingleMrecFactory::class -> SingleMrecFactory()
            DoubleVastFactory::class -> DoubleVastFactory()
            SingleVastFactory::class -> SingleVastFactory()
            DoubleRichMediaFactory::class -> DoubleRichMediaFactory()
            SingleRichMedia::class -> SingleRichMedia()
            else -> throw IllegalArgumentException("unsupported param = ${SingleMrecWithSubtitleFactory::class.simpleName}")
        }.create(context, resources) as NativeResourcesModelBuilder

        // Same lookup with SingleMrecFactory as the subject, so the third branch matches. This
        // builder backs most single-ad renderers below, while the subtitle builder serves only the
        // google, smaato and facebook single-ad entries.
        val singleMrecBuilder: NativeResourcesModelBuilder = when (SingleMrecFactory::class) {
            DoubleMRECFactory::class -> DoubleMRECFactory()
            SingleMrecWithSubtitleFactory::class -> SingleMrecWithSubtitleFactory()
            SingleMrecFactory::class -> SingleMrecFactory()
            DoubleVastFactory::class -> DoubleVastFactory()
            SingleVastFactory::class -> SingleVastFactory()
            DoubleRichMediaFactory::class -> DoubleRichMediaFactory()
            SingleRichMedia::class -> SingleRichMedia()
            else -> throw IllegalArgumentException("unsupported param = ${SingleMrecFactory::class.simpleName}")
        }.create(context, resources) as NativeResourcesModelBuilder

        // DoubleMRECFactory matches the first branch. This builder feeds 14 of the 16 two-ad
        // renderers and is also the builder passed to the additional register at the end.
        val doubleMrecBuilder: NativeResourcesModelBuilder = when (DoubleMRECFactory::class) {
            DoubleMRECFactory::class -> DoubleMRECFactory()
            SingleMrecWithSubtitleFactory::class -> SingleMrecWithSubtitleFactory()
            SingleMrecFactory::class -> SingleMrecFactory()
            DoubleVastFactory::class -> DoubleVastFactory()
            SingleVastFactory::class -> SingleVastFactory()
            DoubleRichMediaFactory::class -> DoubleRichMediaFactory()
            SingleRichMedia::class -> SingleRichMedia()
            else -> throw IllegalArgumentException("unsupported param = ${DoubleMRECFactory::class.simpleName}")
        }.create(context, resources) as NativeResourcesModelBuilder

        // SingleVastFactory matches the fifth branch. Unlike the three builders above, the result
        // is cast to VastResourcesModelBuilder, and it is used only by the single-ad vast
        // renderer.
        val singleVastBuilder: VastResourcesModelBuilder = when (SingleVastFactory::class) {
            DoubleMRECFactory::class -> DoubleMRECFactory()
            SingleMrecWithSubtitleFactory::class -> SingleMrecWithSubtitleFactory()
            SingleMrecFactory::class -> SingleMrecFactory()
            DoubleVastFactory::class -> DoubleVastFactory()
            SingleVastFactory::class -> SingleVastFactory()
            DoubleRichMediaFactory::class -> DoubleRichMediaFactory()
            SingleRichMedia::class -> SingleRichMedia()
            else -> throw IllegalArgumentException("unsupported param = ${SingleVastFactory::class.simpleName}")
        }.create(context, resources) as VastResourcesModelBuilder

        // DoubleVastFactory matches the fourth branch and is also cast to
        // VastResourcesModelBuilder. It is used only by the two-ad vast renderer, which takes no
        // double flag.
        val doubleVastBuilder: VastResourcesModelBuilder = when (DoubleVastFactory::class) {
            DoubleMRECFactory::class -> DoubleMRECFactory()
            SingleMrecWithSubtitleFactory::class -> SingleMrecWithSubtitleFactory()
            SingleMrecFactory::class -> SingleMrecFactory()
            DoubleVastFactory::class -> DoubleVastFactory()
            SingleVastFactory::class -> SingleVastFactory()
            DoubleRichMediaFactory::class -> DoubleRichMediaFactory()
            SingleRichMedia::class -> SingleRichMedia()
            else -> throw IllegalArgumentException("unsupported param = ${DoubleVastFactory::class.simpleName}")
        }.create(context, resources) as VastResourcesModelBuilder

        // SingleRichMedia matches the last listed branch and is cast to
        // NativeResourcesModelBuilder. It is used only by the single-ad appodeal rich media
        // renderer.
        val singleRichMediaBuilder: NativeResourcesModelBuilder = when (SingleRichMedia::class) {
            DoubleMRECFactory::class -> DoubleMRECFactory()
            SingleMrecWithSubtitleFactory::class -> SingleMrecWithSubtitleFactory()
            SingleMrecFactory::class -> SingleMrecFactory()
            DoubleVastFactory::class -> DoubleVastFactory()
            SingleVastFactory::class -> SingleVastFactory()
            DoubleRichMediaFactory::class -> DoubleRichMediaFactory()
            SingleRichMedia::class -> SingleRichMedia()
            else -> throw IllegalArgumentException("unsupported param = ${SingleRichMedia::class.simpleName}")
        }.create(context, resources) as NativeResourcesModelBuilder

        // DoubleRichMediaFactory matches the sixth branch. It is used only by the two-ad appodeal
        // rich media renderer, which is called with isDoubleNativeEnabled = true.
        val doubleRichMediaBuilder: NativeResourcesModelBuilder = when (DoubleRichMediaFactory::class) {
            DoubleMRECFactory::class -> DoubleMRECFactory()
            SingleMrecWithSubtitleFactory::class -> SingleMrecWithSubtitleFactory()
            SingleMrecFactory::class -> SingleMrecFactory()
            DoubleVastFactory::class -> DoubleVastFactory()
            SingleVastFactory::class -> SingleVastFactory()
            DoubleRichMediaFactory::class -> DoubleRichMediaFactory()
            SingleRichMedia::class -> SingleRichMedia()
            else -> throw IllegalArgumentException("unsupported param = ${DoubleRichMediaFactory::class.simpleName}")
        }.create(context, resources) as NativeResourcesModelBuilder

        // The array is spread into a mutable list so the later register call can change it, and
        // the listed order is kept. In the two-ad block, most calls pass isDoubleNativeEnabled =
        // true by name, appodeal MREC, miterix and smaato pass true as a positional second
        // argument, and stub and vast pass no flag. Single-ad calls pass only a builder. The admob
        // and stub renderers appear only in the two-ad block.
        return mutableListOf(
                *arrayOf(
                        nativeAdapters.googleNativeRendererMiteZa(doubleMrecBuilder, isDoubleNativeEnabled = true),
                        nativeAdapters.admobNativeRendererMiteZa(doubleMrecBuilder, isDoubleNativeEnabled = true),
                        nativeAdapters.prebidNativeRendererMiteZa(doubleMrecBuilder, isDoubleNativeEnabled = true),
                        nativeAdapters.prebidMRECNativeRendererMiteZa(doubleMrecBuilder, isDoubleNativeEnabled = true),
                        nativeAdapters.prebidMRECNativeSdkRendererMiteZa(doubleMrecBuilder, isDoubleNativeEnabled = true),
                        nativeAdapters.facebookNativeRendererMiteZa(doubleMrecBuilder, isDoubleNativeEnabled = true),
                        nativeAdapters.appodealMRECNativeRendererMiteZa(doubleMrecBuilder, true),
                        nativeAdapters.amazonMRECNativeRendererMiteZa(doubleMrecBuilder, isDoubleNativeEnabled = true),
                        nativeAdapters.amazonMRECSdkNativeRendererMiteZa(doubleMrecBuilder, isDoubleNativeEnabled = true),
                        nativeAdapters.miterixNativeRendererMiteZa(doubleMrecBuilder, true),
                        nativeAdapters.applovinNativeRendererMiteZa(doubleMrecBuilder, isDoubleNativeEnabled = true),
                        nativeAdapters.applovinNativeMediationRenderer(doubleMrecBuilder, isDoubleNativeEnabled = true),
                        nativeAdapters.smaatoNativeRendererMiteZa(doubleMrecBuilder, true),
                        nativeAdapters.stubNativeFeedRendererMiteZa(doubleMrecBuilder),
                        nativeAdapters.vastNativeRendererMiteZa(doubleVastBuilder),
                        nativeAdapters.appodealRichMediaNativeRendererMiteZa(doubleRichMediaBuilder, isDoubleNativeEnabled = true),

                        nativeAdapters.googleNativeRendererMiteZa(singleMrecWithSubtitleBuilder),
                        nativeAdapters.smaatoNativeRendererMiteZa(singleMrecWithSubtitleBuilder),
                        nativeAdapters.facebookNativeRendererMiteZa(singleMrecWithSubtitleBuilder),
                        nativeAdapters.prebidMRECNativeRendererMiteZa(singleMrecBuilder),
                        nativeAdapters.prebidMRECNativeSdkRendererMiteZa(singleMrecBuilder),
                        nativeAdapters.amazonMRECNativeRendererMiteZa(singleMrecBuilder),
                        nativeAdapters.amazonMRECSdkNativeRendererMiteZa(singleMrecBuilder),
                        nativeAdapters.appodealMRECNativeRendererMiteZa(singleMrecBuilder),
                        nativeAdapters.miterixNativeRendererMiteZa(singleMrecBuilder),
                        nativeAdapters.applovinNativeRendererMiteZa(singleMrecBuilder),
                        nativeAdapters.applovinNativeMediationRenderer(singleMrecBuilder),
                        nativeAdapters.prebidNativeRendererMiteZa(singleMrecBuilder),
                        nativeAdapters.vastNativeRendererMiteZa(singleVastBuilder),
                        nativeAdapters.appodealRichMediaNativeRendererMiteZa(singleRichMediaBuilder),

                        )
        ).apply {
            // Inside apply, this is the list itself, and apply returns that same list. Any change
            // the register makes to it, together with the doubleMrecBuilder it receives, is part
            // of the returned result.
            additionalNativeRendererRegister.createAdditionalRenderers(this, doubleMrecBuilder)
        }
    }
}
