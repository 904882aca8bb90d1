/*
 * Dagger factory for MessengerOpenManager, built from the Application and the lifecycle the
 * manager's constructor receives as @Named("application"). get() resolves both providers and calls
 * newInstance, so every call constructs a new manager. Keeping the one @Singleton instance is left
 * to whatever caches this factory.
 */
package mobi.garlavel.messenger;

import android.app.Application;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MessengerOpenManager_Factory implements Factory<MessengerOpenManager> {
    private final Provider<Application> applicationProvider;
    private final Provider<Lifecycle> lifecycleProvider;

    public MessengerOpenManager_Factory(Provider<Application> provider, Provider<Lifecycle> provider2) {
        this.applicationProvider = provider;
        this.lifecycleProvider = provider2;
    }

    public static MessengerOpenManager_Factory create(Provider<Application> provider, Provider<Lifecycle> provider2) {
        return new MessengerOpenManager_Factory(provider, provider2);
    }

    /**
     * Direct constructor call, also used by get(). Each manager made here must still have init()
     * called before it tracks anything.
     */
    public static MessengerOpenManager newInstance(Application application, Lifecycle lifecycle) {
        return new MessengerOpenManager(application, lifecycle);
    }

    @Override // javax.inject.Provider
    public MessengerOpenManager get() {
        return newInstance(this.applicationProvider.get(), this.lifecycleProvider.get());
    }
}
