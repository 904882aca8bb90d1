/*
 * Wires native ads for the new gallery feed: one activity-scoped AdRendererRegistry, an
 * unqualified feed repository, and primary and secondary repositories for double native mode,
 * bound under the qualifier names held in the companion object. All three repositories receive the
 * same unqualified registry, whose adapters are picked from the double native and horizontal feed
 * flags. The primary and secondary repositories share position data and differ in cache size,
 * logging prefix and screen key. Flags are read once, when Dagger first builds each object in the
 * activity scope.
 */
package mobi.garlavel.di.module.ads

import android.app.Activity
import com.miteza.native_ad.AdRendererRegistry
import com.miteza.native_ad.FakeNativeAdMiteZaRepository
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.miteza.native_ad.RealNativeAdMiteZaRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import mobi.garlavel.ads.double_native.DoubleNativeConfig
import mobi.garlavel.ads.headerbidding.engine_v3.NativeWaterfallLoaderDelegate
import mobi.garlavel.ads.ids.NativeAdParamsProvider
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion
import mobi.garlavel.ads.nativead.placement.feed.horizontal.single.SingleHorizontalNativeRendererRegister
import mobi.garlavel.ads.nativead.placement.feed.horizontal.two_native.DoubleHorizontalNativeRendererRegister
import mobi.garlavel.ads.nativead.placement.feed.vertical.single.SingleVerticalNativeRendererRegister
import mobi.garlavel.ads.nativead.placement.feed.vertical.two_native.DoubleVerticalNativeRendererRegister
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion

@Module
class NewGalleryNativeAdModule {

    @Provides
    @ActivityScope
    fun provideMiteZaAdRenderersRegistry(
        horizontalFeedCriterion: HorizontalFeedCriterion,
        singleHorizontalRenderer: SingleHorizontalNativeRendererRegister,
        singleVerticalRenderer: SingleVerticalNativeRendererRegister,
        doubleHorizontalRenderer: DoubleHorizontalNativeRendererRegister,
        doubleVerticalRenderer: DoubleVerticalNativeRendererRegister,
        doubleNativeConfig: DoubleNativeConfig
    ): AdRendererRegistry {
        // Double native outranks layout. Double on with horizontal on gives double horizontal
        // adapters, double on alone gives double vertical, horizontal on alone gives single
        // horizontal, and both off gives single vertical. The feed repository is also handed this
        // registry, so in double mode it holds the double adapter map too.
        val rendererMap = if (doubleNativeConfig.isDoubleNativeEnabled && horizontalFeedCriterion.isHorizontalFeedEnabled) {
            doubleHorizontalRenderer.createDoubleAdGalleryNativeAdapters()
        } else if (doubleNativeConfig.isDoubleNativeEnabled) {
            doubleVerticalRenderer.createDoubleVerticalAdGalleryNativeAdapters()
        } else if (horizontalFeedCriterion.isHorizontalFeedEnabled) {
            singleHorizontalRenderer.createHorizontalGalleryNativeAdaptersMiteZa()
        } else {
            singleVerticalRenderer.createVerticalGalleryNativeAdaptersMiteZa()
        }
        return AdRendererRegistry(rendererMap)
    }

    /**
     * Uses the new-gallery cache size instead of nativeAdCacheSize. Takes feed positions from
     * MaxNativeAdsCriterion when Max native is enabled, and falls back to InHouseNativeCriterion
     * otherwise.
     */
    @Provides
    @ActivityScope
    fun provideNativeMiteZaRepository(
        activity: Activity,
        keywordsLoader: NativeWaterfallLoaderDelegate,
        adRendererRegistry: AdRendererRegistry,
        inHouseNativeCriterion: InHouseNativeCriterion,
        maxNativeAdsCriterion: MaxNativeAdsCriterion,
        nativeAdParamsProvider: NativeAdParamsProvider,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ): NativeAdMiteZaRepository {
        val cacheSize = nativeAdParamsProvider.nativeAdCacheSizeNewGallery
        val isCpmSorting = appExperimentsHelper.nativeAdCpmSortExperiment.isSortEnabled
        val positionData = if (maxNativeAdsCriterion.isMaxNativeEnabled) {
            maxNativeAdsCriterion.feedPositionData
        } else {
            inHouseNativeCriterion.feedPositionData
        }
        return RealNativeAdMiteZaRepository(
            activity = activity,
            keywordsLoaderDelegate = keywordsLoader,
            adsPositioningData = positionData,
            adRendererRegistry = adRendererRegistry,
            cacheSize = cacheSize,
            isCpmSorting = isCpmSorting
        )
    }

    /**
     * When double native is off, a FakeNativeAdMiteZaRepository is bound instead. The named
     * dependency still resolves for every injection site, whatever the flag.
     */
    @Provides
    @Named(PRIMARY_DOUBLE_NATIVE_MITEZA_REPOSITORY)
    @ActivityScope
    fun providePrimaryDoubleNativeMiteZaRepository(
        activity: Activity,
        keywordsLoader: NativeWaterfallLoaderDelegate,
        adRendererRegistry: AdRendererRegistry,
        doubleNativeConfig: DoubleNativeConfig,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ): NativeAdMiteZaRepository {
        // Cache size and positions are read from DoubleNativeConfig only on this branch. The
        // shared adsPositioningData means primary and secondary ads target the same slots. The
        // primaryCacheSize and the "primary" screen key keep this instance's cache and logs apart
        // from the secondary one.
        return if (doubleNativeConfig.isDoubleNativeEnabled) {
            val isCpmSorting = appExperimentsHelper.nativeAdCpmSortExperiment.isSortEnabled
            val positionData = doubleNativeConfig.adsPositioningData
            val cacheSize = doubleNativeConfig.primaryCacheSize
            RealNativeAdMiteZaRepository(
                activity = activity,
                keywordsLoaderDelegate = keywordsLoader,
                adsPositioningData = positionData,
                adRendererRegistry = adRendererRegistry,
                cacheSize = cacheSize,
                loggingEventPrefix = "primaryNativeLog",
                screenKey = "primary",
                isCpmSorting = isCpmSorting
            )
        } else {
            FakeNativeAdMiteZaRepository()
        }
    }

    /**
     * Has the same shape as the primary provider, so the two must stay in step. When double native
     * is off, this also yields FakeNativeAdMiteZaRepository. When it is on, it differs only by
     * secondaryCacheSize, the "secondaryNativeLog" prefix and the "secondary" screen key.
     */
    @Provides
    @Named(SECONDARY_DOUBLE_NATIVE_MITEZA_REPOSITORY)
    @ActivityScope
    fun provideSecondaryDoubleNativeMiteZaRepository(
        activity: Activity,
        keywordsLoader: NativeWaterfallLoaderDelegate,
        adRendererRegistry: AdRendererRegistry,
        doubleNativeConfig: DoubleNativeConfig,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ): NativeAdMiteZaRepository {
        return if (doubleNativeConfig.isDoubleNativeEnabled) {
            val isCpmSorting = appExperimentsHelper.nativeAdCpmSortExperiment.isSortEnabled
            val positionData = doubleNativeConfig.adsPositioningData
            val cacheSize = doubleNativeConfig.secondaryCacheSize
            RealNativeAdMiteZaRepository(
                activity = activity,
                keywordsLoaderDelegate = keywordsLoader,
                adsPositioningData = positionData,
                adRendererRegistry = adRendererRegistry,
                cacheSize = cacheSize,
                loggingEventPrefix = "secondaryNativeLog",
                screenKey = "secondary",
                isCpmSorting = isCpmSorting
            )
        } else {
            FakeNativeAdMiteZaRepository()
        }
    }

    companion object {
        const val PRIMARY_DOUBLE_NATIVE_MITEZA_REPOSITORY = "PRIMARY_DOUBLE_NATIVE_MITEZA_REPOSITORY"
        const val SECONDARY_DOUBLE_NATIVE_MITEZA_REPOSITORY = "SECONDARY_DOUBLE_NATIVE_MITEZA_REPOSITORY"
    }
}
