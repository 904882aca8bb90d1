/*
 * Dagger factory for NativeWaterfallDtoMapper, which takes a user data provider, a native ad
 * source type, a NativeAdTypeMapper and a NativeAdapterNameMapper. The constructor stores one
 * Provider per dependency. get() resolves all four and passes them to newInstance, which invokes
 * the mapper's constructor. create() and newInstance() are the static hooks that generated
 * component code uses to hold the factory or to construct the mapper from values it already has.
 */
package co.milavia.bricks.ads.in_house_native.waterfall;

import co.milavia.bricks.ads.IUserDataProvider;

import com.mopub.nativeads.garlavel.NativeAdSourceType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeWaterfallDtoMapper_Factory implements Factory<NativeWaterfallDtoMapper> {
  private final Provider<IUserDataProvider> userDataProvider;

  private final Provider<NativeAdSourceType> sourceType;

  private final Provider<NativeAdTypeMapper> typeMapper;

  private final Provider<NativeAdapterNameMapper> adapterNameMapper;

  public NativeWaterfallDtoMapper_Factory(Provider<IUserDataProvider> userDataProvider,
      Provider<NativeAdSourceType> sourceType, Provider<NativeAdTypeMapper> typeMapper,
      Provider<NativeAdapterNameMapper> adapterNameMapper) {
    this.userDataProvider = userDataProvider;
    this.sourceType = sourceType;
    this.typeMapper = typeMapper;
    this.adapterNameMapper = adapterNameMapper;
  }

  @Override
  public NativeWaterfallDtoMapper get() {
    // Each call resolves all four Providers again and returns a new mapper; the two mapper
    // dependencies come from their own Providers, so this factory does not build them itself.
    return newInstance(userDataProvider.get(), sourceType.get(), typeMapper.get(), adapterNameMapper.get());
  }

  public static NativeWaterfallDtoMapper_Factory create(Provider<IUserDataProvider> userDataProvider,
      Provider<NativeAdSourceType> sourceType, Provider<NativeAdTypeMapper> typeMapper,
      Provider<NativeAdapterNameMapper> adapterNameMapper) {
    return new NativeWaterfallDtoMapper_Factory(userDataProvider, sourceType, typeMapper, adapterNameMapper);
  }

  public static NativeWaterfallDtoMapper newInstance(IUserDataProvider userDataProvider,
      NativeAdSourceType sourceType, NativeAdTypeMapper typeMapper,
      NativeAdapterNameMapper adapterNameMapper) {
    return new NativeWaterfallDtoMapper(userDataProvider, sourceType, typeMapper, adapterNameMapper);
  }
}
