/*
 * Supplies PriceMapper instances for dependency injection: get pulls a Gson from the provider and
 * passes it to newInstance, and create wraps a provider in a new factory. No instance is cached
 * here, so each get builds a new PriceMapper.
 */
package co.milavia.bricks.ads.headerbidding.price;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <p>Этот класс сгенерирован автоматически: {@link PriceMapper}
 */
@DaggerGenerated
public final class PriceMapper_Factory implements Factory<PriceMapper> {
	private final Provider<Gson> gsonProvider;

	public PriceMapper_Factory(Provider<Gson> gsonProvider) {
		this.gsonProvider = gsonProvider;
	}

	@Override
	public PriceMapper get() {
		return newInstance(gsonProvider.get());
	}

	public static PriceMapper_Factory create(Provider<Gson> gsonProvider) {
		return new PriceMapper_Factory(gsonProvider);
	}

	public static PriceMapper newInstance(Gson gson) {
		return new PriceMapper(gson);
	}
}
