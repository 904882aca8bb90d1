/*
 * Supplies BannerBidsStorage instances: get asks the comparator provider for a BidsComparator and
 * hands it to newInstance. Whether that comparator is shared depends on the provider; this factory
 * caches nothing, so each get builds a new storage.
 */
package co.milavia.bricks.ads.headerbidding.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <p>Этот класс сгенерирован автоматически: {@link BannerBidsStorage}
 */
@DaggerGenerated
public final class BannerBidsStorage_Factory implements Factory<BannerBidsStorage> {
	private final Provider<BidsComparator> comparatorProvider;

	public BannerBidsStorage_Factory(Provider<BidsComparator> comparatorProvider) {
		this.comparatorProvider = comparatorProvider;
	}

	@Override
	public BannerBidsStorage get() {
		return newInstance(comparatorProvider.get());
	}

	public static BannerBidsStorage_Factory create(Provider<BidsComparator> comparatorProvider) {
		return new BannerBidsStorage_Factory(comparatorProvider);
	}

	public static BannerBidsStorage newInstance(BidsComparator comparator) {
		return new BannerBidsStorage(comparator);
	}
}
