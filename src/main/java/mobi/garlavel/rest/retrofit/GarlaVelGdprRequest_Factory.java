/*
 * Dagger factory that builds the GDPR request object from a GdprRetrofit supplied by a provider.
 */
package mobi.garlavel.rest.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() creates a new instance, which also overwrites the static instance
 * behind GarlaVelGdprRequest.GDPR.
 */
public final class GarlaVelGdprRequest_Factory implements Factory<GarlaVelGdprRequest> {
    private final Provider<GdprRetrofit> gdprRetrofitProvider;

    public GarlaVelGdprRequest_Factory(Provider<GdprRetrofit> gdprRetrofitProvider) {
        this.gdprRetrofitProvider = gdprRetrofitProvider;
    }

    @Override
    public GarlaVelGdprRequest get() {
        // Pulls a GdprRetrofit from the provider on each call; whether that is the same object
        // each time depends on the provider's binding.
        return newInstance(gdprRetrofitProvider.get());
    }

    public static GarlaVelGdprRequest_Factory create(Provider<GdprRetrofit> gdprRetrofitProvider) {
        return new GarlaVelGdprRequest_Factory(gdprRetrofitProvider);
    }

    /**
     * Building through this static method replaces the static instance just as get() does.
     */
    public static GarlaVelGdprRequest newInstance(GdprRetrofit gdprRetrofit) {
        return new GarlaVelGdprRequest(gdprRetrofit);
    }
}
