/*
 * Supplies NativeHeaderBiddingFeaturesListenerV3 objects for Dagger from eleven providers. These
 * cover an Android Context, app settings, a test-mode manager, the native ad source type, logging,
 * price mapping, two experiment helpers and three config mappers. The factory keeps the providers
 * unresolved; get() queries all of them and hands the results to newInstance, which calls the
 * listener's constructor. create() is a static form of the public constructor, and newInstance can
 * be used on its own when every dependency is already in hand. The argument order is the same in
 * the constructor, create, get and newInstance, and must keep matching the listener's constructor.
 */
package mobi.garlavel.ads.headerbidding.engine_v3;

import android.content.Context;

import co.milavia.bricks.ads.headerbidding.price.PriceMapper;

import com.mopub.nativeads.garlavel.NativeAdSourceType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper.FacebookConfigMapper;
import mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper.NativeConfigMapper;
import mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper.VastConfigMapper;
import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.debugpanel.ads.TestModeMopubManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeHeaderBiddingFeaturesListenerV3_Factory implements Factory<NativeHeaderBiddingFeaturesListenerV3> {
  // The Context is obtained through a provider like every other dependency. Which Context the
  // listener receives is decided by whatever backs this provider, not by this factory.
  private final Provider<Context> contextProvider;

  private final Provider<AppSettingsManagerFacade> appSettingsManagerFacadeProvider;

  private final Provider<TestModeMopubManager> testModeMopubManagerProvider;

  // The NativeAdSourceType that reaches the listener is whatever this provider returns when get()
  // runs. This factory fixes no value for it.
  private final Provider<NativeAdSourceType> nativeAdSourceTypeProvider;

  private final Provider<LogsFacade> logsFacadeProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<NativeConfigMapper> nativeConfigMapperProvider;

  private final Provider<VastConfigMapper> vastConfigMapperProvider;

  private final Provider<FacebookConfigMapper> facebookConfigMapperProvider;

  private final Provider<BiddingExperimentHelper> biddingExperimentHelperProvider;

  // Only stores the providers: nothing is created or checked for null here. A provider that fails
  // therefore shows up only when get() is first called, not when the factory is built.
  public NativeHeaderBiddingFeaturesListenerV3_Factory(Provider<Context> contextProvider,
      Provider<AppSettingsManagerFacade> appSettingsManagerFacadeProvider,
      Provider<TestModeMopubManager> testModeMopubManagerProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<LogsFacade> logsFacadeProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<NativeConfigMapper> nativeConfigMapperProvider,
      Provider<VastConfigMapper> vastConfigMapperProvider,
      Provider<FacebookConfigMapper> facebookConfigMapperProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsManagerFacadeProvider = appSettingsManagerFacadeProvider;
    this.testModeMopubManagerProvider = testModeMopubManagerProvider;
    this.nativeAdSourceTypeProvider = nativeAdSourceTypeProvider;
    this.logsFacadeProvider = logsFacadeProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.nativeConfigMapperProvider = nativeConfigMapperProvider;
    this.vastConfigMapperProvider = vastConfigMapperProvider;
    this.facebookConfigMapperProvider = facebookConfigMapperProvider;
    this.biddingExperimentHelperProvider = biddingExperimentHelperProvider;
  }

  @Override
  public NativeHeaderBiddingFeaturesListenerV3 get() {
    // All eleven lookups run left to right on every call, so each get() builds a new listener. A
    // provider that throws stops the chain, no listener is created, and the providers after it are
    // not queried.
    return newInstance(contextProvider.get(), appSettingsManagerFacadeProvider.get(), testModeMopubManagerProvider.get(), nativeAdSourceTypeProvider.get(), logsFacadeProvider.get(), priceMapperProvider.get(), experimentsHelperProvider.get(), nativeConfigMapperProvider.get(), vastConfigMapperProvider.get(), facebookConfigMapperProvider.get(), biddingExperimentHelperProvider.get());
  }

  public static NativeHeaderBiddingFeaturesListenerV3_Factory create(Provider<Context> contextProvider,
      Provider<AppSettingsManagerFacade> appSettingsManagerFacadeProvider,
      Provider<TestModeMopubManager> testModeMopubManagerProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<LogsFacade> logsFacadeProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<NativeConfigMapper> nativeConfigMapperProvider,
      Provider<VastConfigMapper> vastConfigMapperProvider,
      Provider<FacebookConfigMapper> facebookConfigMapperProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider) {
    return new NativeHeaderBiddingFeaturesListenerV3_Factory(contextProvider, appSettingsManagerFacadeProvider, testModeMopubManagerProvider, nativeAdSourceTypeProvider, logsFacadeProvider, priceMapperProvider, experimentsHelperProvider, nativeConfigMapperProvider, vastConfigMapperProvider, facebookConfigMapperProvider, biddingExperimentHelperProvider);
  }

  // Passes its arguments straight to the listener's constructor with no checks, so any null given
  // here reaches the listener unchanged. The order of arguments must stay the same as in get() and
  // the constructor.
  public static NativeHeaderBiddingFeaturesListenerV3 newInstance(Context context,
      AppSettingsManagerFacade appSettingsManagerFacade,
      TestModeMopubManager testModeMopubManager, NativeAdSourceType nativeAdSourceType,
      LogsFacade logsFacade, PriceMapper priceMapper, GarlaVelAppExperimentsHelper experimentsHelper,
      NativeConfigMapper nativeConfigMapper, VastConfigMapper vastConfigMapper, FacebookConfigMapper facebookConfigMapper,
      BiddingExperimentHelper biddingExperimentHelper) {
    return new NativeHeaderBiddingFeaturesListenerV3(context, appSettingsManagerFacade, testModeMopubManager, nativeAdSourceType, logsFacade, priceMapper, experimentsHelper, nativeConfigMapper, vastConfigMapper, facebookConfigMapper, biddingExperimentHelper);
  }
}
