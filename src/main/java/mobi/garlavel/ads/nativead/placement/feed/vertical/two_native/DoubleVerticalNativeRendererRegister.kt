/*
 * Assembles the ordered list of native ad renderers for a two-native vertical feed placement.
 * createDoubleVerticalAdGalleryNativeAdapters reads the current resources and renderer config from
 * ConfigProvider. It makes one builder per layout style and passes those builders into config
 * factory methods, each of which returns one renderer. The finished list goes to the injected
 * IAdditionalNativeRendererRegister with nativeBuilder, and that same list object is then
 * returned.
 */
package mobi.garlavel.ads.nativead.placement.feed.vertical.two_native

import android.content.Context
import com.common.interfaces.NativeAdRenderer
import javax.inject.Inject
import mobi.garlavel.ads.IAdditionalNativeRendererRegister
import mobi.garlavel.config.ConfigProvider

/**
 * context resolves resource values inside the builder factories, and
 * additionalNativeRendererRegister receives the finished list.
 */
class DoubleVerticalNativeRendererRegister @Inject constructor(
    private val context: Context,
    private val additionalNativeRendererRegister: IAdditionalNativeRendererRegister
) {

    /**
     * Each call creates new builders and a new list, so nothing is reused across calls.
     */
    fun createDoubleVerticalAdGalleryNativeAdapters(): List<NativeAdRenderer<*>> {
        // getCurrentConfig is read twice: projectR gives the layout, view and style IDs the
        // builder factories need, while config gives the factory methods that turn a builder into
        // a renderer.
        val projectR = ConfigProvider.getCurrentConfig().resources
        val config = ConfigProvider.getCurrentConfig().ads.nativeAdRenderers

        // Each builder is created once and shared between the renderers that use it
        val nativeBuilder = NativeBuilderFactory().create(context, projectR)
        // nativeWhiteBuilder backs most entries of the later group, which starts at the
        // googleNativeRendererMiteZa call with one flag, while nativeBuilder backs most earlier
        // entries.
        val nativeWhiteBuilder = NativeWhiteBuilderFactory().create(context, projectR)
        // singleNativeBuilder is used by one entry only, the later facebookNativeRendererMiteZa
        // call.
        val singleNativeBuilder = SingleNativeBuilderFactory().create(context, projectR)
        // vastBuilder backs two vastNativeRendererMiteZa entries, one without flags and one with
        // true, true; singleVastBuilder below backs a third.
        val vastBuilder = VastFactory().create(context, projectR)
        val singleVastBuilder = SingleVastFactory().create(context, projectR)
        // doubleRichMediaBuilder goes to the appodealRichMediaNativeRendererMiteZa entry with
        // false, true, and richMediaBuilder goes to the later one with a single true.
        val doubleRichMediaBuilder = DoubleRichMediaFactory().create(context, projectR)
        val richMediaBuilder = RichMediaFactory().create(context, projectR)

        // Entries keep the order written here, and several factories appear more than once with
        // different builders or flags. For example, prebidMRECNativeRendererMiteZa gets
        // (nativeBuilder, true, true), (nativeBuilder, false, true) and (nativeWhiteBuilder,
        // true), so each call's arguments must move together when reordering. The list is mutable
        // so the same object can be handed on below.
        val renderers = mutableListOf<NativeAdRenderer<*>>(
            config.vastNativeRendererMiteZa(
                vastBuilder
            ),
            //PubFacebook
            config.facebookNativeRendererMiteZa(
                nativeBuilder,
                true,
                true
            ),
            //AmazonMREC
            config.amazonMRECNativeRendererMiteZa(
                nativeBuilder,
                true,
                true
            ),
            //AmazonMRECSdk
            config.amazonMRECSdkNativeRendererMiteZa(
                nativeBuilder,
                true,
                true
            ),
            //Prebid
            config.prebidNativeRendererMiteZa(
                nativeBuilder,
                true,
                true
            ),
            //PrebidMRECSdkNative
            config.prebidMRECNativeSdkRendererMiteZa(
                nativeBuilder,
                true,
                true
            ),
            //PrebidMREC
            config.prebidMRECNativeRendererMiteZa(
                nativeBuilder,
                true,
                true
            ),
            //Google
            config.googleNativeRendererMiteZa(
                nativeBuilder,
                true,
                true
            ),
            //PrebidMREC
            config.prebidMRECNativeRendererMiteZa(
                nativeBuilder,
                false,
                true
            ),
            config.vastNativeRendererMiteZa(
                vastBuilder,
                true,
                true
            ),
            //Appodeal
            config.appodealMRECNativeRendererMiteZa(
                nativeBuilder,
                true
            ),
            //Appodeal
            config.appodealRichMediaNativeRendererMiteZa(
                doubleRichMediaBuilder,
                false,
                true
            ),
            config.stubNativeFeedRendererMiteZa(
                nativeBuilder,
                true
            ),
            config.amazonMRECNativeRendererMiteZa(
                nativeBuilder,
                false,
                true
            ),

            config.miterixNativeRendererMiteZa(
                nativeBuilder,
                true
            ),

            config.applovinNativeRendererMiteZa(
                nativeBuilder,
                true,
                true
            ),
            config.applovinNativeMediationRenderer(
                nativeBuilder,
                true,
                true
            ),

            config.smaatoNativeRendererMiteZa(
                nativeBuilder,
                true
            ),

            config.googleNativeRendererMiteZa(
                nativeWhiteBuilder,
                true
            ),
            config.prebidMRECNativeRendererMiteZa(
                nativeWhiteBuilder,
                true
            ),
            config.prebidMRECNativeSdkRendererMiteZa(
                nativeWhiteBuilder,
                true
            ),
            config.prebidNativeRendererMiteZa(
                nativeWhiteBuilder,
                true
            ),
            config.vastNativeRendererMiteZa(
                singleVastBuilder
            ),
            //Facebook
            config.facebookNativeRendererMiteZa(
                singleNativeBuilder,
                true
            ),
            //AmazonMREC
            config.amazonMRECNativeRendererMiteZa(
                nativeWhiteBuilder,
                true
            ),
            //AmazonMRECSdk
            config.amazonMRECSdkNativeRendererMiteZa(
                nativeWhiteBuilder,
                true
            ),
            config.prebidNativeRendererMiteZa(
                nativeWhiteBuilder
            ),
            //PubAppodeal
            config.appodealMRECNativeRendererMiteZa(
                nativeWhiteBuilder,
                false,
                true
            ),
            //PubAppodeal
            config.appodealRichMediaNativeRendererMiteZa(
                richMediaBuilder,
                true
            ),

            config.miterixNativeRendererMiteZa(
                nativeWhiteBuilder,
                false,
                true
            ),
            config.applovinNativeRendererMiteZa(
                nativeWhiteBuilder,
                true
            ),
            config.applovinNativeMediationRenderer(
                nativeWhiteBuilder,
                true
            ),

            config.smaatoNativeRendererMiteZa(
                nativeWhiteBuilder
            )
        )

        // This runs after every entry above exists and receives the list itself, not a copy, with
        // nativeBuilder as its only builder.
        additionalNativeRendererRegister.createAdditionalRenderers(
            renderers,
            nativeBuilder,
        )

        // This is the same list createAdditionalRenderers received, including any changes made
        // there.
        return renderers
    }

}
