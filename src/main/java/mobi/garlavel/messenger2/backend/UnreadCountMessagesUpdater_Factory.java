/*
 * Creates UnreadCountMessagesUpdater objects, handing each one the IChatCounterProvider that
 * counterProvider returns when get() is called.
 */
package mobi.garlavel.messenger2.backend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UnreadCountMessagesUpdater_Factory implements Factory<UnreadCountMessagesUpdater> {
    /**
     * Typed by the interface rather than a concrete class, so the updater receives whichever
     * implementation the provider yields.
     */
    private final Provider<IChatCounterProvider> counterProvider;

    public UnreadCountMessagesUpdater_Factory(Provider<IChatCounterProvider> provider) {
        this.counterProvider = provider;
    }

    @Override // javax.inject.Provider
    public UnreadCountMessagesUpdater get() {
        return newInstance(this.counterProvider.get());
    }

    public static UnreadCountMessagesUpdater_Factory create(Provider<IChatCounterProvider> provider) {
        return new UnreadCountMessagesUpdater_Factory(provider);
    }

    /**
     * Bypasses the provider for callers that already hold a counter; the argument is passed
     * straight to the constructor unchecked.
     */
    public static UnreadCountMessagesUpdater newInstance(IChatCounterProvider iChatCounterProvider) {
        return new UnreadCountMessagesUpdater(iChatCounterProvider);
    }
}
