/*
 * Builds ClientStateParamsProvider objects for Dagger from two dependencies, a
 * ClientSoundStateProvider and a ClientConnectionProvider. create() stores the two providers. Each
 * get() resolves both and forwards them through newInstance() to the constructor, so every call
 * yields a new object.
 */
package mobi.garlavel.gallery.ml.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.ml.state.connection.ClientConnectionProvider;
import mobi.garlavel.gallery.ml.state.sound.ClientSoundStateProvider;

@DaggerGenerated
public final class ClientStateParamsProvider_Factory implements Factory<ClientStateParamsProvider> {
    private final Provider<ClientSoundStateProvider> soundStateProvider;
    private final Provider<ClientConnectionProvider> connectionProvider;

    public ClientStateParamsProvider_Factory(
            Provider<ClientSoundStateProvider> soundStateProvider,
            Provider<ClientConnectionProvider> connectionProvider
    ) {
        this.soundStateProvider = soundStateProvider;
        this.connectionProvider = connectionProvider;
    }

    @Override
    public ClientStateParamsProvider get() {
        // Both dependencies are resolved on every call, and the argument order must match the
        // constructor: sound state first, then connection.
        return newInstance(soundStateProvider.get(), connectionProvider.get());
    }

    public static ClientStateParamsProvider_Factory create(
            Provider<ClientSoundStateProvider> soundStateProvider,
            Provider<ClientConnectionProvider> connectionProvider
    ) {
        return new ClientStateParamsProvider_Factory(soundStateProvider, connectionProvider);
    }

    /**
     * The parameters keep the constructor's order, so get() and direct callers both pass sound
     * state first and connection second.
     */
    public static ClientStateParamsProvider newInstance(
            ClientSoundStateProvider soundStateProvider,
            ClientConnectionProvider connectionProvider
    ) {
        return new ClientStateParamsProvider(soundStateProvider, connectionProvider);
    }
}
