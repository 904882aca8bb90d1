/*
 * Dagger factory that builds a NativeAdKeywordsMapper from four dependencies: a user data
 * provider, a native ad source type, a bid floor provider and a test mode extras provider. The
 * constructor keeps one Provider for each of them. get() asks every Provider for its value and
 * hands the values to newInstance, which calls the mapper's constructor. The static create() and
 * newInstance() let generated component code either hold this factory or build the mapper directly
 * once it already has the values.
 */
package co.milavia.bricks.ads.in_house_native.waterfall;

import co.milavia.bricks.ads.IUserDataProvider;
import co.milavia.bricks.ads.in_house_mediation.InHouseBidFloorProvider;
import co.milavia.bricks.ads.in_house_native.TestModeExtrasProvider;

import com.mopub.nativeads.garlavel.NativeAdSourceType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeAdKeywordsMapper_Factory implements Factory<NativeAdKeywordsMapper> {
  private final Provider<IUserDataProvider> userDataProvider;

  private final Provider<NativeAdSourceType> sourceType;

  private final Provider<InHouseBidFloorProvider> bidFloorProvider;

  private final Provider<TestModeExtrasProvider> testModeExtrasProvider;

  public NativeAdKeywordsMapper_Factory(Provider<IUserDataProvider> userDataProvider,
      Provider<NativeAdSourceType> sourceType, Provider<InHouseBidFloorProvider> bidFloorProvider,
      Provider<TestModeExtrasProvider> testModeExtrasProvider) {
    this.userDataProvider = userDataProvider;
    this.sourceType = sourceType;
    this.bidFloorProvider = bidFloorProvider;
    this.testModeExtrasProvider = testModeExtrasProvider;
  }

  @Override
  public NativeAdKeywordsMapper get() {
    // Resolves the Providers in constructor-parameter order on each call, so every get() builds a
    // new mapper; whether the dependencies themselves are shared depends on how each Provider is
    // scoped.
    return newInstance(userDataProvider.get(), sourceType.get(), bidFloorProvider.get(), testModeExtrasProvider.get());
  }

  public static NativeAdKeywordsMapper_Factory create(Provider<IUserDataProvider> userDataProvider,
      Provider<NativeAdSourceType> sourceType, Provider<InHouseBidFloorProvider> bidFloorProvider,
      Provider<TestModeExtrasProvider> testModeExtrasProvider) {
    return new NativeAdKeywordsMapper_Factory(userDataProvider, sourceType, bidFloorProvider, testModeExtrasProvider);
  }

  public static NativeAdKeywordsMapper newInstance(IUserDataProvider userDataProvider,
      NativeAdSourceType sourceType, InHouseBidFloorProvider bidFloorProvider,
      TestModeExtrasProvider testModeExtrasProvider) {
    return new NativeAdKeywordsMapper(userDataProvider, sourceType, bidFloorProvider, testModeExtrasProvider);
  }
}
