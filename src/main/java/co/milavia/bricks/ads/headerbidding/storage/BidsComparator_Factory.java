/*
 * Supplies BidsComparator instances, which need no dependencies. create returns one shared factory
 * held in a nested class, which is initialized on first use, yet get still builds a new comparator
 * on each call.
 */
package co.milavia.bricks.ads.headerbidding.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * <p>Этот класс сгенерирован автоматически: {@link BidsComparator}
 */
@DaggerGenerated
public final class BidsComparator_Factory implements Factory<BidsComparator> {
	@Override
	public BidsComparator get() {
		return newInstance();
	}

	public static BidsComparator_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static BidsComparator newInstance() {
		return new BidsComparator();
	}

	private static final class InstanceHolder {
		private static final BidsComparator_Factory INSTANCE = new BidsComparator_Factory();
	}
}
