/*
 * Supplies BannerAdapterNameMapper instances with no dependencies. create hands out one shared
 * factory from the holder class, built on first access, but get still builds a new mapper on every
 * call.
 */
package co.milavia.bricks.ads.in_house_mediation.waterfall.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * <p>Этот класс сгенерирован автоматически: {@link BannerAdapterNameMapper}
 */
@DaggerGenerated
public final class BannerAdapterNameMapper_Factory implements Factory<BannerAdapterNameMapper> {
	@Override
	public BannerAdapterNameMapper get() {
		return newInstance();
	}

	public static BannerAdapterNameMapper_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static BannerAdapterNameMapper newInstance() {
		return new BannerAdapterNameMapper();
	}

	private static final class InstanceHolder {
		private static final BannerAdapterNameMapper_Factory INSTANCE = new BannerAdapterNameMapper_Factory();
	}
}
