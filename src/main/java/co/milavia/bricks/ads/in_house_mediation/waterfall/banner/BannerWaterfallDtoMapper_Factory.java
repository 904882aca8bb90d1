/*
 * Supplies BannerWaterfallDtoMapper instances from three providers: user data, the ad type mapper
 * and the adapter name mapper. On each call, get asks the three providers in that order and passes
 * their values to newInstance, which forwards them to the mapper constructor in the same order.
 * Nothing is cached, so every get yields a new mapper. create only wraps the providers, so nothing
 * is resolved until get runs.
 */
package co.milavia.bricks.ads.in_house_mediation.waterfall.banner;

import co.milavia.bricks.ads.IUserDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <p>Этот класс сгенерирован автоматически: {@link BannerWaterfallDtoMapper}
 */
@DaggerGenerated
public final class BannerWaterfallDtoMapper_Factory implements Factory<BannerWaterfallDtoMapper> {
	private final Provider<IUserDataProvider> userDataProvider;
	private final Provider<BannerAdTypeMapper> bannerAdTypeMapperProvider;
	private final Provider<BannerAdapterNameMapper> bannerAdapterNameMapperProvider;

	/**
	 * The providers are stored unresolved; their get is called only from this factory's get.
	 */
	public BannerWaterfallDtoMapper_Factory(Provider<IUserDataProvider> userDataProvider,
											Provider<BannerAdTypeMapper> bannerAdTypeMapperProvider, Provider<BannerAdapterNameMapper> bannerAdapterNameMapperProvider) {
		this.userDataProvider = userDataProvider;
		this.bannerAdTypeMapperProvider = bannerAdTypeMapperProvider;
		this.bannerAdapterNameMapperProvider = bannerAdapterNameMapperProvider;
	}

	@Override
	public BannerWaterfallDtoMapper get() {
		return newInstance(userDataProvider.get(), bannerAdTypeMapperProvider.get(), bannerAdapterNameMapperProvider.get());
	}

	public static BannerWaterfallDtoMapper_Factory create(
			Provider<IUserDataProvider> userDataProvider,
			Provider<BannerAdTypeMapper> bannerAdTypeMapperProvider, Provider<BannerAdapterNameMapper> bannerAdapterNameMapperProvider) {
		return new BannerWaterfallDtoMapper_Factory(userDataProvider, bannerAdTypeMapperProvider, bannerAdapterNameMapperProvider);
	}

	/**
	 * Can be called directly with ready instances, skipping the providers.
	 */
	public static BannerWaterfallDtoMapper newInstance(IUserDataProvider userDataProvider, BannerAdTypeMapper bannerAdTypeMapper, BannerAdapterNameMapper bannerAdapterNameMapper) {
		return new BannerWaterfallDtoMapper(userDataProvider, bannerAdTypeMapper, bannerAdapterNameMapper);
	}
}
