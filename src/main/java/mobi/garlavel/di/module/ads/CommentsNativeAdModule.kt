/*
 * Provides two activity-scoped native ad repositories for comments, one qualified "NativeComments"
 * and one "NativeCommentsReplies". Each is paired, through the same qualifier, with its own
 * AdRendererRegistry. Both registries come from the same CommentsNativeRendererRegister call, and
 * both repositories read the same cache size, CPM sorting flag and slot positions. Dagger builds
 * each object once per activity scope, so the flags are read only when that object is first
 * created.
 */
package mobi.garlavel.di.module.ads

import android.app.Activity
import com.miteza.native_ad.AdRendererRegistry
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.miteza.native_ad.RealNativeAdMiteZaRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import mobi.garlavel.ads.headerbidding.engine_v3.NativeWaterfallLoaderDelegate
import mobi.garlavel.ads.ids.NativeAdParamsProvider
import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig
import mobi.garlavel.ads.nativead.placement.comments.CommentsNativeRendererRegister
import mobi.garlavel.app.inHouseNative.InHouseNativeCommentsConfig
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.di.scope.ActivityScope

@Module
class CommentsNativeAdModule {

    /**
     * Takes slot positions from MaxInCommentsConfig when Max mediation is enabled, and from
     * InHouseNativeCommentsConfig otherwise; for example, with isMaxMediationEnabled false, the
     * in-house commentsPositionData is used. The registry parameter must keep its "NativeComments"
     * qualifier, because an unqualified AdRendererRegistry parameter would make Dagger look for an
     * unqualified binding, and this module does not provide one.
     */
    @Provides
    @Named("NativeComments")
    @ActivityScope
    fun provideCommentsNativeMiteZaRepository(
        activity: Activity,
        nativeWaterfallLoader: NativeWaterfallLoaderDelegate,
        @Named("NativeComments") adRendererRegistry: AdRendererRegistry,
        nativeAdParamsProvider: NativeAdParamsProvider,
        inHouseConfig: InHouseNativeCommentsConfig,
        maxInCommentsConfig: MaxInCommentsConfig,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ): NativeAdMiteZaRepository {
        val cacheSize = nativeAdParamsProvider.nativeAdCacheSize
        val isCpmSorting = appExperimentsHelper.nativeAdCpmSortExperiment.isSortEnabled
        val positionData = if (maxInCommentsConfig.isMaxMediationEnabled) {
            maxInCommentsConfig.positionData
        } else {
            inHouseConfig.commentsPositionData
        }
        return RealNativeAdMiteZaRepository(
            activity = activity,
            keywordsLoaderDelegate = nativeWaterfallLoader,
            adsPositioningData = positionData,
            adRendererRegistry = adRendererRegistry,
            cacheSize = cacheSize,
            isCpmSorting = isCpmSorting
        )
    }

    /**
     * Matches the comments provider step for step, including the same position data source. Only
     * the "NativeCommentsReplies" qualifier, on the result and on the registry parameter,
     * separates the two, so a settings change in one provider has to be copied here to keep them
     * alike.
     */
    @Provides
    @Named("NativeCommentsReplies")
    @ActivityScope
    fun provideRepliesNativeMiteZaRepository(
        activity: Activity,
        keywordsLoader: NativeWaterfallLoaderDelegate,
        @Named("NativeCommentsReplies") adRendererRegistry: AdRendererRegistry,
        nativeAdParamsProvider: NativeAdParamsProvider,
        inHouseConfig: InHouseNativeCommentsConfig,
        maxInCommentsConfig: MaxInCommentsConfig,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ): NativeAdMiteZaRepository {
        val cacheSize = nativeAdParamsProvider.nativeAdCacheSize
        val isCpmSorting = appExperimentsHelper.nativeAdCpmSortExperiment.isSortEnabled
        val positionData = if (maxInCommentsConfig.isMaxMediationEnabled) {
            maxInCommentsConfig.positionData
        } else {
            inHouseConfig.commentsPositionData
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
     * Gives the comments repository its own registry. The replies registry below is built from the
     * same adapter call but is a separate object, so the two repositories never share one registry
     * instance.
     */
    @Provides
    @Named("NativeComments")
    @ActivityScope
    fun provideMiteZaAdRenderersRegistry(rendererFactory: CommentsNativeRendererRegister): AdRendererRegistry {
        return AdRendererRegistry(rendererFactory.createCommentsNativeAdaptersMiteZa())
    }

    @Provides
    @Named("NativeCommentsReplies")
    @ActivityScope
    fun provideRepliesMiteZaAdRenderersRegistry(rendererFactory: CommentsNativeRendererRegister): AdRendererRegistry {
        return AdRendererRegistry(rendererFactory.createCommentsNativeAdaptersMiteZa())
    }
}
