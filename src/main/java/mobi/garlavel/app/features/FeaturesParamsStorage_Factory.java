/*
 * Dagger factory for FeaturesParamsStorage that holds providers for Preferences and the converter.
 * create wraps the providers. get pulls a value from each provider and builds a new storage
 * through newInstance. newInstance is the static path for code that already holds both
 * dependencies, and it also builds a fresh storage on every call.
 */
package mobi.garlavel.app.features;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Preferences;

public final class FeaturesParamsStorage_Factory implements Factory<FeaturesParamsStorage> {
    private final Provider<Preferences> prefsProvider;
    private final Provider<FeaturesModelConverter> modelConverterProvider;

    public FeaturesParamsStorage_Factory(
            Provider<Preferences> prefsProvider, Provider<FeaturesModelConverter> modelConverterProvider) {
        this.prefsProvider = prefsProvider;
        this.modelConverterProvider = modelConverterProvider;
    }

    public static FeaturesParamsStorage_Factory create(
            Provider<Preferences> prefsProvider, Provider<FeaturesModelConverter> modelConverterProvider) {
        return new FeaturesParamsStorage_Factory(prefsProvider, modelConverterProvider);
    }

    public static FeaturesParamsStorage newInstance(Preferences prefs, FeaturesModelConverter modelConverter) {
        return new FeaturesParamsStorage(prefs, modelConverter);
    }

    @Override
    public FeaturesParamsStorage get() {
        // The prefs provider is queried before the converter provider, and each get call builds a
        // separate storage object.
        return newInstance(prefsProvider.get(), modelConverterProvider.get());
    }
}
