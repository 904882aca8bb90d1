/*
 * Dagger factory for MessengerInitializer, built from a MessengerOpenManager and a
 * MessengerOpenAnalytics. The constructor takes the open manager's provider first and the
 * analytics provider second, the same order newInstance uses for the initializer's constructor.
 * get() resolves both providers on every call.
 */
package mobi.garlavel.messenger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.messenger.MessengerOpenAnalytics;

@DaggerGenerated
public final class MessengerInitializer_Factory implements Factory<MessengerInitializer> {
    private final Provider<MessengerOpenAnalytics> messengerOpenAnalyticsProvider;
    private final Provider<MessengerOpenManager> messengerOpenManagerProvider;

    public MessengerInitializer_Factory(Provider<MessengerOpenManager> provider, Provider<MessengerOpenAnalytics> provider2) {
        this.messengerOpenManagerProvider = provider;
        this.messengerOpenAnalyticsProvider = provider2;
    }

    public static MessengerInitializer_Factory create(Provider<MessengerOpenManager> provider, Provider<MessengerOpenAnalytics> provider2) {
        return new MessengerInitializer_Factory(provider, provider2);
    }

    /**
     * Builds the initializer directly when the caller already holds both dependencies. get()
     * delegates here after resolving its providers.
     */
    public static MessengerInitializer newInstance(MessengerOpenManager messengerOpenManager, MessengerOpenAnalytics messengerOpenAnalytics) {
        return new MessengerInitializer(messengerOpenManager, messengerOpenAnalytics);
    }

    @Override // javax.inject.Provider
    public MessengerInitializer get() {
        return newInstance(this.messengerOpenManagerProvider.get(), this.messengerOpenAnalyticsProvider.get());
    }
}
