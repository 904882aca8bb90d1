/*
 * Creates ApplovinEntryNativeProvider for dependency injection from ten providers: a bid floor
 * provider, user data, five String values, a NativeAdType, a TestModeExtrasProvider and a
 * NativeAdSourceType. get() resolves all ten on each call and passes them by position to
 * newInstance, which calls the constructor, so every call builds a new object. Five of the
 * parameters share the String type, so the compiler cannot catch a swap between them. Their order
 * must stay the same in the constructor, get(), create() and newInstance.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl;

import co.milavia.bricks.ads.in_house_mediation.InHouseBidFloorProvider;
import co.milavia.bricks.ads.in_house_native.TestModeExtrasProvider;

import com.mopub.nativeads.garlavel.NativeAdSourceType;
import com.common.interfaces.NativeAdType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.UserDataProvider;

@DaggerGenerated
public final class ApplovinEntryNativeProvider_Factory implements Factory<ApplovinEntryNativeProvider> {
  /**
   * This bid floor type comes from the co.milavia.bricks package, unlike the bid floor types in
   * the banner entry factories.
   */
  private final Provider<InHouseBidFloorProvider> bidFloorProvider;

  private final Provider<UserDataProvider> userDataProvider;

  /**
   * The five String providers are told apart only by their position; which value each one carries
   * depends on what is bound to it.
   */
  private final Provider<String> firstStringProvider;

  private final Provider<String> secondStringProvider;

  private final Provider<String> thirdStringProvider;

  private final Provider<String> fourthStringProvider;

  private final Provider<NativeAdType> nativeAdTypeProvider;

  private final Provider<TestModeExtrasProvider> testModeExtrasProvider;

  private final Provider<NativeAdSourceType> nativeAdSourceTypeProvider;

  /**
   * The fifth String comes last, after nativeAdSourceType, not next to the other four, so keep
   * that gap when editing any argument list.
   */
  private final Provider<String> fifthStringProvider;

  public ApplovinEntryNativeProvider_Factory(Provider<InHouseBidFloorProvider> bidFloorProvider,
      Provider<UserDataProvider> userDataProvider, Provider<String> firstStringProvider,
      Provider<String> secondStringProvider, Provider<String> thirdStringProvider,
      Provider<String> fourthStringProvider, Provider<NativeAdType> nativeAdTypeProvider,
      Provider<TestModeExtrasProvider> testModeExtrasProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<String> fifthStringProvider) {
    this.bidFloorProvider = bidFloorProvider;
    this.userDataProvider = userDataProvider;
    this.firstStringProvider = firstStringProvider;
    this.secondStringProvider = secondStringProvider;
    this.thirdStringProvider = thirdStringProvider;
    this.fourthStringProvider = fourthStringProvider;
    this.nativeAdTypeProvider = nativeAdTypeProvider;
    this.testModeExtrasProvider = testModeExtrasProvider;
    this.nativeAdSourceTypeProvider = nativeAdSourceTypeProvider;
    this.fifthStringProvider = fifthStringProvider;
  }

  @Override
  public ApplovinEntryNativeProvider get() {
    // Providers are resolved left to right: bid floor, user data, first to fourth string, ad type,
    // test-mode extras, source type, then fifth string.
    return newInstance(bidFloorProvider.get(), userDataProvider.get(), firstStringProvider.get(), secondStringProvider.get(), thirdStringProvider.get(), fourthStringProvider.get(), nativeAdTypeProvider.get(), testModeExtrasProvider.get(), nativeAdSourceTypeProvider.get(), fifthStringProvider.get());
  }

  public static ApplovinEntryNativeProvider_Factory create(
      Provider<InHouseBidFloorProvider> bidFloorProvider,
      Provider<UserDataProvider> userDataProvider, Provider<String> firstStringProvider,
      Provider<String> secondStringProvider, Provider<String> thirdStringProvider,
      Provider<String> fourthStringProvider, Provider<NativeAdType> nativeAdTypeProvider,
      Provider<TestModeExtrasProvider> testModeExtrasProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<String> fifthStringProvider) {
    return new ApplovinEntryNativeProvider_Factory(bidFloorProvider, userDataProvider, firstStringProvider, secondStringProvider, thirdStringProvider, fourthStringProvider, nativeAdTypeProvider, testModeExtrasProvider, nativeAdSourceTypeProvider, fifthStringProvider);
  }

  /**
   * A caller using this directly must pass the strings in the same slots that get() fills;
   * swapping two of them still compiles.
   */
  public static ApplovinEntryNativeProvider newInstance(
      InHouseBidFloorProvider bidFloorProvider, UserDataProvider userDataProvider,
      String firstString, String secondString, String thirdString, String fourthString,
      NativeAdType nativeAdType, TestModeExtrasProvider testModeExtrasProvider,
      NativeAdSourceType nativeAdSourceType, String fifthString) {
    return new ApplovinEntryNativeProvider(bidFloorProvider, userDataProvider, firstString, secondString, thirdString, fourthString, nativeAdType, testModeExtrasProvider, nativeAdSourceType, fifthString);
  }
}
