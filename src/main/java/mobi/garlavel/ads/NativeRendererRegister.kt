/*
 * Assembles the ordered lists of MoPub native ad renderers for three screens: the comments feed,
 * the horizontal gallery and the vertical gallery. Each public method reads the current config
 * from ConfigProvider, turns its resources into builder bases through factories, and then calls
 * renderer-making methods on the config's nativeAdRenderers inside a with block. The two gallery
 * methods then hand their mutable list to the injected additional register. Last, they append a
 * renderer built by reflection from StandardNativeRendererBuilder.
 */
package mobi.garlavel.ads

import android.content.Context

import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.StandardNativeRendererBuilder

import com.mopub.nativeads.MoPubAdRenderer

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.ads.nativead.CommentsMediaViewBinderFactory
import mobi.garlavel.ads.nativead.FreeScrollMediaViewBinderFactory
import mobi.garlavel.ads.nativead.FreeScrollNativeRendererBuilderFactory
import mobi.garlavel.ads.nativead.MediaViewBinderFactory
import mobi.garlavel.ads.nativead.NativeRendererBuilderFactory
import mobi.garlavel.ads.nativead.RecyclerNativeRendererBuilderFactory
import mobi.garlavel.ads.nativead.RichMediaViewBinderFactory
import mobi.garlavel.config.ConfigProvider

/**
 * Holds only the injected context and the additional register, so each call builds fresh
 * factories, bases and renderers.
 */
class NativeRendererRegister @Inject constructor(
        private val context: Context,
        private val additionalNativeRendererRegister: IAdditionalNativeRendererRegister) {

    // Instantiates the renderer builder factory matching the requested type
    private inline fun <reified T : Any> createFactory(): T =
            when (T::class) {
                // The when matches the exact KClass, so a subclass or any unlisted type falls to
                // else and throws. The unchecked cast to T holds because each branch builds the
                // very class it matched.
                NativeRendererBuilderFactory::class -> NativeRendererBuilderFactory()
                FreeScrollNativeRendererBuilderFactory::class -> FreeScrollNativeRendererBuilderFactory()
                MediaViewBinderFactory::class -> MediaViewBinderFactory()
                RecyclerNativeRendererBuilderFactory::class -> RecyclerNativeRendererBuilderFactory()
                FreeScrollMediaViewBinderFactory::class -> FreeScrollMediaViewBinderFactory()
                CommentsMediaViewBinderFactory::class -> CommentsMediaViewBinderFactory()
                RichMediaViewBinderFactory::class -> RichMediaViewBinderFactory()
                else -> throw IllegalArgumentException("unsupported param = ${T::class.simpleName}")
            } as T

    /**
     * getConstructor needs a public constructor taking just a BuilderBasis, and a class without
     * one throws NoSuchMethodException. The builder comes back unbuilt, with only the main image
     * and rating view ids set to this app's layout ids.
     */
    private fun createBuilder(clazz: Class<out StandardNativeRendererBuilder>,
                              builderBasis: NativeRendererBuilder.BuilderBasis): StandardNativeRendererBuilder =
            clazz.getConstructor(NativeRendererBuilder.BuilderBasis::class.java)
                    .newInstance(builderBasis)
                    .apply {
                        setMainImageViewId(R.id.ivNativeAdMainImage)
                        setRatingViewId(R.id.prbNativeAdRating)
                    }

    /**
     * Unlike the gallery lists, this one skips the additional register and the reflective builder.
     * Every renderer except VAST shares one recycler builder basis.
     */
    fun createCommentsNativeAdapters(): List<MoPubAdRenderer<*>> {
        val builderBasis = createFactory<RecyclerNativeRendererBuilderFactory>()
                .create(context, ConfigProvider.getCurrentConfig().resources)

        // The with block makes the renderer calls below resolve as members of the config's
        // nativeAdRenderers.
        with(ConfigProvider.getCurrentConfig().ads.nativeAdRenderers) {
            val vastCommentsMediaViewBinder = createFactory<CommentsMediaViewBinderFactory>()
                    .create(context, ConfigProvider.getCurrentConfig().resources, true)

            // The list order is the order of these calls, with the VAST renderer first and the
            // stub renderer last.
            return listOf<MoPubAdRenderer<*>>(
                    vastRecyclerNativeRenderer(vastCommentsMediaViewBinder),
                    mopubNativeAdRecyclerRenderer(builderBasis),
                    googleNativeAdRecyclerRenderer(builderBasis),
                    nativeAdMRECRecyclerRenderer(builderBasis),
                    facebookNativeCommentsRenderer(builderBasis),
                    nativeStubRecyclerRenderer(builderBasis)
            )
        }
    }

    /**
     * Builds three bases from one resources snapshot. VAST gets the media view binder basis,
     * Appodeal rich media gets its own basis, and all other renderers share builderBasis.
     */
    fun createHorizontalGalleryNativeAdapters(): List<MoPubAdRenderer<*>> {
        val resources = ConfigProvider.getCurrentConfig().resources
        val builderBasis = createFactory<NativeRendererBuilderFactory>()
                .create(context, resources)
        val vastBuilderBasis = createFactory<MediaViewBinderFactory>()
                .create(context, resources)
        val appodealRichMediaBuilderBasis = createFactory<RichMediaViewBinderFactory>()
                .create(context, resources)

        with(ConfigProvider.getCurrentConfig().ads.nativeAdRenderers) {
            val list = mutableListOf<MoPubAdRenderer<*>>(
                    vastNativeRenderer(vastBuilderBasis),
                    googleNativeRenderer(builderBasis),
                    facebookNativeRenderer(builderBasis),
                    miterixNativeRenderer(builderBasis),
                    smaatoNativeRenderer(builderBasis),
                    amazonMRECNativeRenderer(builderBasis),
                    verizonMRECNativeRenderer(builderBasis),
                    prebidMRECNativeRenderer(builderBasis),
                    stubNativeFeedRenderer(builderBasis),
                    appodealMRECNativeRenderer(builderBasis),
                    appodealRichMediaNativeRenderer(appodealRichMediaBuilderBasis),
                    appodealNativeRenderer(builderBasis),
                    liftoffMRECNativeRenderer(builderBasis)
            )

            // Receives the mutable list, so the register can add to it in place. This runs before
            // the reflective loop, so its renderers sit ahead of the standard one.
            additionalNativeRendererRegister.createAdditionalRenderers(list, builderBasis)

            // The array lists one class, so the loop appends exactly one renderer at the end.
            // Adding a class here adds one renderer per entry, each built on builderBasis.
            val classes = arrayOf<Class<out StandardNativeRendererBuilder>>(
                    StandardNativeRendererBuilder::class.java
            )
            for (clazz in classes) {
                list.add(createBuilder(clazz, builderBasis).build())
            }

            return list
        }
    }

    /**
     * Uses the free-scroll factories, passes false to the media view binder factory where the
     * comments list passes true, and passes true as an extra argument to every non-VAST renderer
     * call.
     */
    fun createVerticalGalleryNativeAdapters(): List<MoPubAdRenderer<*>> {
        val resources = ConfigProvider.getCurrentConfig().resources
        val nativeRendererBuilderBasis = createFactory<FreeScrollNativeRendererBuilderFactory>()
                .create(context, resources)

        val mediaViewBinderBasis = createFactory<FreeScrollMediaViewBinderFactory>()
                .create(context, resources, false)

        with(ConfigProvider.getCurrentConfig().ads.nativeAdRenderers) {
            val list = mutableListOf<MoPubAdRenderer<*>>(
                    vastNativeRenderer(mediaViewBinderBasis),
                    googleNativeRenderer(nativeRendererBuilderBasis, true),
                    facebookNativeRenderer(nativeRendererBuilderBasis, true),
                    amazonMRECNativeRenderer(nativeRendererBuilderBasis, true),
                    prebidMRECNativeRenderer(nativeRendererBuilderBasis, true),
                    stubNativeFeedRenderer(nativeRendererBuilderBasis, true)
            )

            // This mirrors the horizontal gallery: the additional renderers go in before the
            // standard builder's renderer, all sharing nativeRendererBuilderBasis.
            additionalNativeRendererRegister.createAdditionalRenderers(list, nativeRendererBuilderBasis)

            val classes = arrayOf<Class<out StandardNativeRendererBuilder>>(
                    StandardNativeRendererBuilder::class.java
            )
            for (clazz in classes) {
                list.add(createBuilder(clazz, nativeRendererBuilderBasis).build())
            }
            return list
        }
    }

}
