/*
 * Dagger Factory for FeaturesValidator that holds providers for its validator and its defaults
 * source. create() wraps the two providers. get() resolves both on each call and hands them to
 * newInstance(), so every get() yields a new validator object.
 */
package mobi.garlavel.app.features;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.innervariants.validation.InnerVariantValidator;

public final class FeaturesValidator_Factory implements Factory<FeaturesValidator> {
    private final Provider<InnerVariantValidator> validatorProvider;
    private final Provider<IDefaultFeaturesProvider> defaultFeaturesProvider;

    public FeaturesValidator_Factory(Provider<InnerVariantValidator> validatorProvider,
                                     Provider<IDefaultFeaturesProvider> defaultFeaturesProvider) {
        this.validatorProvider = validatorProvider;
        this.defaultFeaturesProvider = defaultFeaturesProvider;
    }

    public static FeaturesValidator_Factory create(Provider<InnerVariantValidator> validatorProvider,
                                                   Provider<IDefaultFeaturesProvider> defaultFeaturesProvider) {
        return new FeaturesValidator_Factory(validatorProvider, defaultFeaturesProvider);
    }

    /**
     * Builds a validator straight from dependencies the caller already holds, without going
     * through providers.
     */
    public static FeaturesValidator newInstance(InnerVariantValidator validator,
                                                IDefaultFeaturesProvider defaultFeaturesProvider) {
        return new FeaturesValidator(validator, defaultFeaturesProvider);
    }

    @Override
    public FeaturesValidator get() {
        return newInstance(validatorProvider.get(), defaultFeaturesProvider.get());
    }
}
