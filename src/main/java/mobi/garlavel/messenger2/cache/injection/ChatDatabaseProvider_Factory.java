/*
 * Creates ChatDatabaseProvider objects from an Android Context obtained through contextProvider
 * each time get() is called.
 */
package mobi.garlavel.messenger2.cache.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatDatabaseProvider_Factory implements Factory<ChatDatabaseProvider> {
    private final Provider<Context> contextProvider;

    public ChatDatabaseProvider_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public ChatDatabaseProvider get() {
        // A new ChatDatabaseProvider is built on every call; whether one instance is reused
        // depends on how callers hold the returned object.
        return newInstance(this.contextProvider.get());
    }

    public static ChatDatabaseProvider_Factory create(Provider<Context> provider) {
        return new ChatDatabaseProvider_Factory(provider);
    }

    /**
     * Static constructor path for callers that already have a Context.
     */
    public static ChatDatabaseProvider newInstance(Context context) {
        return new ChatDatabaseProvider(context);
    }
}
