/*
 * Builds AbExperimentsParamsStorage instances for dependency injection from a Preferences provider
 * and an AbExperimentsModelConverter provider. get() asks both providers on every call and passes
 * their values to the constructor, so each call yields a new storage object. The static helpers
 * build either the factory or a storage directly, without providers.
 */
package mobi.garlavel.app.features;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.AbExperimentsModelConverter;
import mobi.garlavel.app.Preferences;

public final class AbExperimentsParamsStorage_Factory implements Factory<AbExperimentsParamsStorage> {
    private final Provider<Preferences> prefsProvider;
    private final Provider<AbExperimentsModelConverter> modelConverterProvider;

    public AbExperimentsParamsStorage_Factory(Provider<Preferences> prefsProvider,
                                              Provider<AbExperimentsModelConverter> modelConverterProvider) {
        this.prefsProvider = prefsProvider;
        this.modelConverterProvider = modelConverterProvider;
    }

    @Override
    public AbExperimentsParamsStorage get() {
        // Providers are read here at call time, not when the factory is built.
        return new AbExperimentsParamsStorage(prefsProvider.get(), modelConverterProvider.get());
    }

    public static AbExperimentsParamsStorage_Factory create(
            Provider<Preferences> prefsProvider,
            Provider<AbExperimentsModelConverter> modelConverterProvider) {
        return new AbExperimentsParamsStorage_Factory(prefsProvider, modelConverterProvider);
    }

    public static AbExperimentsParamsStorage newAbExperimentsParamsStorage(
            Preferences prefs, AbExperimentsModelConverter modelConverter) {
        return new AbExperimentsParamsStorage(prefs, modelConverter);
    }
}
