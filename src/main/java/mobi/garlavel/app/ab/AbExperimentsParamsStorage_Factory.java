/*
 * Dagger factory for AbExperimentsParamsStorage that holds providers for its two dependencies.
 * create wraps the providers. get pulls a value from each provider and builds a new storage
 * through newInstance. newInstance is the static path for code that already holds a Preferences
 * and a converter, and it also builds a fresh storage on every call.
 */
package mobi.garlavel.app.ab;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Preferences;

public final class AbExperimentsParamsStorage_Factory implements Factory<AbExperimentsParamsStorage> {
    private final Provider<Preferences> prefsProvider;
    private final Provider<AbExperimentsModelConverter> modelConverterProvider;

    public AbExperimentsParamsStorage_Factory(
            Provider<Preferences> prefsProvider, Provider<AbExperimentsModelConverter> modelConverterProvider) {
        this.prefsProvider = prefsProvider;
        this.modelConverterProvider = modelConverterProvider;
    }

    public static AbExperimentsParamsStorage_Factory create(
            Provider<Preferences> prefsProvider, Provider<AbExperimentsModelConverter> modelConverterProvider) {
        return new AbExperimentsParamsStorage_Factory(prefsProvider, modelConverterProvider);
    }

    public static AbExperimentsParamsStorage newInstance(Preferences prefs, AbExperimentsModelConverter modelConverter) {
        return new AbExperimentsParamsStorage(prefs, modelConverter);
    }

    @Override
    public AbExperimentsParamsStorage get() {
        // The prefs provider is queried before the converter provider, and each get call builds a
        // separate storage object.
        return newInstance(prefsProvider.get(), modelConverterProvider.get());
    }
}
