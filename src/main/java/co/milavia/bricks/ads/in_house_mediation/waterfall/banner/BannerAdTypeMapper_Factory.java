/*
 * Supplies BannerAdTypeMapper instances with no dependencies. create returns the one factory held
 * by the nested holder class, while each get returns a new mapper.
 */
package co.milavia.bricks.ads.in_house_mediation.waterfall.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * <p>Этот класс сгенерирован автоматически: {@link BannerAdTypeMapper}
 */
@DaggerGenerated
public final class BannerAdTypeMapper_Factory implements Factory<BannerAdTypeMapper> {
	@Override
	public BannerAdTypeMapper get() {
		return newInstance();
	}

	public static BannerAdTypeMapper_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static BannerAdTypeMapper newInstance() {
		return new BannerAdTypeMapper();
	}

	/**
	 * INSTANCE is built only when create first reads it, because the holder class loads on that
	 * access.
	 */
	private static final class InstanceHolder {
		private static final BannerAdTypeMapper_Factory INSTANCE = new BannerAdTypeMapper_Factory();
	}
}
