/*
 * Builds the settings object for one native header-bidding source, chosen by the config subtype
 * the caller asks for. The caller names the wanted subclass as the type argument. getSettingsFor
 * matches that class, passes the ad source type to the native, VAST or Facebook mapper, and
 * returns the result cast back to the subclass.
 */
package mobi.garlavel.ads.headerbidding.engine_v3.configs

import com.mopub.nativeads.garlavel.NativeAdSourceType
import mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper.FacebookConfigMapper
import mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper.NativeConfigMapper
import mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper.VastConfigMapper
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper

/**
 * Sealed, so subclasses can only be declared within this package and module.
 */
sealed class NativeHeaderBiddingFactoriesConfigs {

    companion object {

        /**
         * Inline with reified T so that T::class can be read at runtime. Only the Amazon VAST
         * branch uses biddingExperimentHelper, and only the Facebook branch uses
         * facebookConfigMapper.
         */
        inline fun <reified T : NativeHeaderBiddingFactoriesConfigs> getSettingsFor(
                nativeAdSourceType: NativeAdSourceType,
                biddingExperimentHelper: BiddingExperimentHelper,
                nativeConfigMapper: NativeConfigMapper,
                vastConfigMapper: VastConfigMapper,
                facebookConfigMapper: FacebookConfigMapper
        ): T {
            // Example: getSettingsFor<LiftoffNativeMRECConfig>(type, ...) takes the Liftoff branch
            // and calls mapLiftoffMRECConfig(type). A class with no branch falls through to else.
            val configs: NativeHeaderBiddingFactoriesConfigs = when (T::class) {
                AmazonNativeMRECConfig::class -> nativeConfigMapper.mapAmazonMRECConfig(nativeAdSourceType)
                PrebidNativeMRECConfig::class -> nativeConfigMapper.mapPrebidMRECConfig(nativeAdSourceType)
                SmaatoNativeMRECConfig::class -> nativeConfigMapper.mapSmaatoMRECConfig(nativeAdSourceType)
                VerizonNativeMRECConfig::class -> nativeConfigMapper.mapVerizonMRECConfig(nativeAdSourceType)
                AmazonNativeVastConfig::class -> vastConfigMapper.mapAmazonVastConfig(nativeAdSourceType, biddingExperimentHelper)
                AppodealNativeRichMediaConfig::class -> nativeConfigMapper.mapAppodealRichMediaConfig(nativeAdSourceType)
                AppodealNativeMRECConfig::class -> nativeConfigMapper.mapAppodealMRECConfig(nativeAdSourceType)
                AppodealNativeConfig::class -> nativeConfigMapper.mapAppodealNativeConfig(nativeAdSourceType)
                PrebidNativeVastConfig::class -> vastConfigMapper.mapPrebidVastConfig(nativeAdSourceType)
                FacebookBiddingConfig::class -> facebookConfigMapper.mapFacebookConfig(nativeAdSourceType)
                LiftoffNativeMRECConfig::class -> nativeConfigMapper.mapLiftoffMRECConfig(nativeAdSourceType)
                else -> UNKNOWN
            }
            // Checked cast because T is reified; it succeeds when the chosen branch produced an
            // instance of T.
            return configs as T
        }
    }
}
